package c.c.b.a.e.k;

/**
 * Stand-in for the AdMob SDK: listener of app events (name, info).
 */
public interface a_2 {
    void a(String name, String info);
}
