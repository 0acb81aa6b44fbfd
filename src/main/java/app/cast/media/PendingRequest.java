package app.cast.media;


/**
 * Holds a callback with its timestamp.
 */
public final class PendingRequest {
  public c.c.b.a.l.g.u callback;
  public final RemoteMediaClient owner;
  public long timestamp;

  public PendingRequest(RemoteMediaClient owner) {
    this.owner = owner;
    // Starts at 0, which is not a real timestamp.
    this.timestamp = 0;
  }
}
