package app.cast.media;

import app.cast.media.l;

/**
 * Holds a callback with its timestamp.
 */
public final class PendingRequest {
  public c.c.b.a.l.g.u callback;
  public final l owner;
  public long timestamp;

  public PendingRequest(l owner) {
    this.owner = owner;
    // Starts at 0, which is not a real timestamp.
    long initialTimestamp = 0;
    this.timestamp = initialTimestamp;
  }
}
