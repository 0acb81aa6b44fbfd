/*
 * Base for one media request against a RemoteMediaClient host: run casts the client, tells each
 * host listener that a request is being sent, then calls the subclass's execute. Each instance
 * builds its own ResultForwarder, which subclasses hand to the host's channel. Refused requests
 * are finished by passing a result to a.
 */
package app.cast.media;

import app.ads.formats.ApiMethodCall;
import app.ads.formats.CastApiClient;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Base for media requests; subclasses implement execute.
 */
public abstract class CastRemoteOperation extends ApiMethodCall {
  public final boolean detached;
  public RemoteMediaClient owner;
  public ResultForwarder resultHolder;

  public CastRemoteOperation(RemoteMediaClient host, c.c.b.a.l.g.u callback) {
    super(callback);
    this.owner = host;
    this.detached = false;
    // Built after owner is assigned, because the forwarder receives the host as well as this
    // operation.
    this.resultHolder = new ResultForwarder(this, this.owner);
  }

  @Override
  public final c.c.b.a.l.g.z a(Status status) {
    return new CastResultImpl(status, null);
  }

  @Override
  public final void run(c.c.b.a.l.g.h client) {
    // Any client that is not a CastApiClient fails here with ClassCastException, before any
    // listener is told.
    CastApiClient castClient = (CastApiClient) client;
    // Each listener of the host gets onSendingRemoteMediaRequest() before the subclass does its
    // work.
    if (!this.detached) {
      for (RemoteMediaClientListener entry : (List<RemoteMediaClientListener>) this.owner.listeners) {
        entry.onSendingRemoteMediaRequest();
      }
    }
    execute(castClient);
  }

  public abstract void execute(CastApiClient client);

  @Override
  public final void a(Object o) {
    super.a((CastResult) o);
  }
}
