package app.ads.formats;

/**
 * The cast API's client that remote media requests execute on.
 */
public class CastApiClient implements c.c.b.a.l.g.h {
}
