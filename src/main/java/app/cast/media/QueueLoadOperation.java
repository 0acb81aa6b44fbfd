/*
 * Queue load request: execute calls the host channel's load with this operation's forwarder while
 * holding the host's lock.
 */
package app.cast.media;

import app.ads.formats.CastApiClient;

import com.google.android.gms.common.api.Status;

/**
 * Loads the receiver's queue; a refused request ends with status 2100.
 */
public final class QueueLoadOperation extends CastRemoteOperation {
  public RemoteMediaClient host;

  public QueueLoadOperation(RemoteMediaClient host, c.c.b.a.l.g.u callback) {
    super(host, callback);
    this.host = host;
  }

  @Override
  public final void execute(CastApiClient client) {
    Status status;
    synchronized (this.host.lock) {
      try {
        this.host.channel.load(this.resultHolder);
      } catch (IllegalStateException unused) {
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
