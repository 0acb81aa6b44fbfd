package c.c.b.a.n;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Play Services' object wrapper: carries a local object across a binder.
 */
public class c_2 extends Binder implements a_2 {
    public final Object wrapped;

    public c_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static a_2 a(IBinder binder) {
        return binder instanceof a_2 ? (a_2) binder : null;
    }
}
