package c.c.b.a.e.o;

/**
 * Stand-in for the AdMob SDK: the ad service's listener of one ad format's mediation adapter.
 */
public interface e {
}
