package app.ads.formats;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A call of an API: run(client) executes it; its result is set when the answer comes.
 */
public abstract class ApiMethodCall extends BasePendingResult {

  public ApiMethodCall(c.c.b.a.l.g.u client) {
    super(client);
  }

  /**
   * The result is set later, not returned from here.
   */
  public abstract void run(c.c.b.a.l.g.h client);
}
