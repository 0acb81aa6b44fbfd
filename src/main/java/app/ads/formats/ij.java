package app.ads.formats;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A call of an API: a(client) executes it; its result is set when the answer comes.
 */
public abstract class ij extends BasePendingResult {

  public ij(c.c.b.a.l.g.u client) {
    super(client);
  }

  public abstract void a(c.c.b.a.l.g.h client);
}
