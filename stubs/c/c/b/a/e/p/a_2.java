package c.c.b.a.e.p;

/**
 * Stand-in for the AdMob SDK: an adapter's delegate for rewarded ads.
 */
public interface a_2 {
}
