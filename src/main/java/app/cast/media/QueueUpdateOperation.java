/*
 * Queue update request: under the host's lock, execute sends the stored JSON to the channel's
 * updateQueue with the fixed arguments shown, which differ from QueueInsertOperation only in the
 * fifth argument, -1 here.
 */
package app.cast.media;

import app.ads.formats.CastApiClient;
import app.ads.formats.RequestRefusedException;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Updates the receiver's queue; a refused request ends with status 2100.
 */
public final class QueueUpdateOperation extends CastRemoteOperation {
  public RemoteMediaClient host;
  public JSONObject queueData;

  public QueueUpdateOperation(RemoteMediaClient host, c.c.b.a.l.g.u callback, JSONObject jSONObject) {
    super(host, callback);
    this.host = host;
    this.queueData = jSONObject;
  }

  @Override
  public final void execute(CastApiClient client) {
    Status status;
    synchronized (this.host.lock) {
      try {
        this.host.channel.updateQueue(this.resultHolder, 0, -1L, null, -1, null, this.queueData);
      } catch (IllegalStateException | RequestRefusedException unused) {
        // A channel rejection of either kind ends the request with status 2100 instead of throwing
        // out of execute.
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
