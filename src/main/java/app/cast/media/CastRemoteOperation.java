package app.cast.media;

import app.cast.media.c_2;
import app.cast.media.l;
import app.cast.media.r;
import app.ads.formats.ij;
import app.ads.formats.pj;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Base for media requests; subclasses implement execute.
 */
public abstract class CastRemoteOperation extends ij {
  public final boolean detached;
  public l owner;
  public r resultHolder;

  public CastRemoteOperation(l host, c.c.b.a.l.g.u callback) {
    super(callback);
    this.owner = host;
    // Always false here, so the entries are notified before every execute.
    this.detached = false;
    this.resultHolder = new r(this, this.owner);
  }

  @Override
  public final c.c.b.a.l.g.z a(Status status) {
    return new CastResultImpl(status, null);
  }

  @Override
  public final void a(c.c.b.a.l.g.h hVar) {
    pj pjVar = (pj) hVar;
    // Each entry in the host list gets d() before the subclass does its work.
    if (!this.detached) {
      for (c_2 entry : (List<c_2>) this.owner.g) {
        entry.d();
      }
    }
    execute(pjVar);
  }

  public abstract void execute(pj pjVar);

  @Override
  public final void a(Object o) {
    // Throws ClassCastException unless the value is a CastResult.
    super.a((CastResult) o);
  }
}
