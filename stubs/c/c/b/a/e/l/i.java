package c.c.b.a.e.l;

/**
 * Stand-in for the AdMob SDK: a listener of one kind of native ad load.
 */
public interface i {
}
