package app.cast.media;

import app.cast.media.l;
import app.ads.formats.ik;
import app.ads.formats.pj;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Handler.
 */
public final class QueueUpdateOperation extends CastRemoteOperation {
  public l host;
  public JSONObject queueData;

  public QueueUpdateOperation(l host, c.c.b.a.l.g.u callback, JSONObject jSONObject) {
    super(host, callback);
    this.host = host;
    this.queueData = jSONObject;
  }

  @Override
  public final void execute(pj pjVar) {
    Status status;
    synchronized (this.host.a_3) {
      try {
        // The int 0 and the -1 arguments, the first one after the long, set this call apart from
        // the insert variant.
        this.host.c_3.a(this.resultHolder, 0, -1L, null, -1, null, this.queueData);
      } catch (IllegalStateException | ik unused) {
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
