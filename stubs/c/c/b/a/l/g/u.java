package c.c.b.a.l.g;

/**
 * Stand-in for Play Services: the API client a call runs for.
 */
public interface u {
}
