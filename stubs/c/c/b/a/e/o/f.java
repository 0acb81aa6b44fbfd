package c.c.b.a.e.o;

import android.view.View;

/**
 * Stand-in for the AdMob SDK: a native ad mapper; a_3 and b say whether the adapter records impressions and handles
 * clicks itself.
 */
public class f {
    public boolean a_3;
    public boolean b;

    public void a(View view) {
    }
}
