package app.cast.media;

/**
 * Result of a media request.
 */
public interface CastResult extends c.c.b.a.l.g.z {
}
