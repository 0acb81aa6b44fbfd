package c.d.f.f;

import android.content.Context;

import c.d.e.a.f.g;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the client that runs task calls.
 */
public class b_2 {
    public Context b;

    public b_2(Context context) {
        this.b = context;
    }

    public g a(Object taskCall) {
        return new g();
    }
}
