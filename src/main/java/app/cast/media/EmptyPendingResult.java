package app.cast.media;


import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result that creates a t result from a status.
 */
public final class EmptyPendingResult extends BasePendingResult {

  public EmptyPendingResult() {
    // Built without a client or looper, so it is not tied to an API client.
    super(null);
  }

  @Override
  public final c.c.b.a.l.g.z a(Status status) {
    return new CastResultImpl(status, null);
  }
}
