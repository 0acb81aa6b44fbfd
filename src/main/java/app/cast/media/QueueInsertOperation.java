package app.cast.media;

import app.cast.media.l;
import app.ads.formats.ik;
import app.ads.formats.pj;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Handler.
 */
public final class QueueInsertOperation extends CastRemoteOperation {
  public l owner;
  public JSONObject queueData;

  public QueueInsertOperation(l host, c.c.b.a.l.g.u callback, JSONObject jSONObject) {
    super(host, callback);
    this.owner = host;
    this.queueData = jSONObject;
  }

  @Override
  public final void execute(pj pjVar) {
    Status status;
    synchronized (this.owner.a_3) {
      try {
        // Same call as the update operation, except that the int argument after the long is 1
        // instead of -1.
        this.owner.c_3.a(this.resultHolder, 0, -1L, null, 1, null, this.queueData);
      } catch (IllegalStateException | ik unused) {
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
