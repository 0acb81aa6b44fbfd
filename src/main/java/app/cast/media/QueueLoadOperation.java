package app.cast.media;

import app.cast.media.l;
import app.ads.formats.pj;

import com.google.android.gms.common.api.Status;

/**
 * Handler.
 **/
public final class QueueLoadOperation extends CastRemoteOperation {
  public l host;

  public QueueLoadOperation(l host, c.c.b.a.l.g.u callback) {
    super(host, callback);
    this.host = host;
  }

  @Override
  public final void execute(pj pjVar) {
    Status status;
    // Holds the host lock so the load call cannot interleave with other operations on the same
    // host.
    synchronized (this.host.a_3) {
      try {
        this.host.c_3.a(this.resultHolder);
      } catch (IllegalStateException unused) {
        status = new Status(2100);
        a(new CastResultImpl(status, null));
      }
    }
  }
}
