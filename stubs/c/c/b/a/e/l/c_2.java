package c.c.b.a.e.l;

/**
 * Stand-in for the AdMob SDK: an image of a native ad.
 */
public abstract class c_2 {
}
