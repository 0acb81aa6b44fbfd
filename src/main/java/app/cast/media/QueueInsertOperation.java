/*
 * Queue insert request: execute holds the host's lock while it sends the stored JSON to the
 * channel's updateQueue, passing 1 as the fifth argument where QueueUpdateOperation passes -1.
 */
package app.cast.media;

import app.ads.formats.CastApiClient;
import app.ads.formats.RequestRefusedException;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Inserts items into the receiver's queue; a refused request ends with status 2100.
 */
public final class QueueInsertOperation extends CastRemoteOperation {
  /**
   * Hides the inherited owner field but is set to the same host.
   */
  public RemoteMediaClient owner;
  public JSONObject queueData;

  public QueueInsertOperation(RemoteMediaClient host, c.c.b.a.l.g.u callback, JSONObject jSONObject) {
    super(host, callback);
    this.owner = host;
    this.queueData = jSONObject;
  }

  @Override
  public final void execute(CastApiClient client) {
    Status status;
    synchronized (this.owner.lock) {
      try {
        this.owner.channel.updateQueue(this.resultHolder, 0, -1L, null, 1, null, this.queueData);
      } catch (IllegalStateException | RequestRefusedException unused) {
        // Either exception ends the request by passing a CastResultImpl with status 2100 to a,
        // instead of escaping execute.
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
