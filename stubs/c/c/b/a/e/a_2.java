package c.c.b.a.e;

/**
 * Stand-in for the AdMob SDK: ad listener (closed a(), failed a(int), impression b(), left application c(), loaded d(),
 * opened e(), clicked); each does nothing unless overridden.
 */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void onAdClicked() {
    }
}
