package c.c.b.a.l.g;

/**
 * Stand-in for Play Services: the client of one API that a call executes on.
 */
public interface h {
}
