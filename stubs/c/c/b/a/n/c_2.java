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

    /** The wrapper of a binder, when the binder is one. */
    public static a_2 a(IBinder binder) {
        return binder instanceof a_2 ? (a_2) binder : null;
    }

    /** The object a wrapper carries. */
    public static Object w(a_2 wrapper) {
        return wrapper instanceof c_2 ? ((c_2) wrapper).wrapped : null;
    }
}
