/*
 * Binder interface that returns an IBinder for a given a_2 argument.
 */
package app.ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import c.c.b.a.n.a_2;
import c.c.b.a.n.c_2;

public interface BinderProvider extends IInterface {
    IBinder getBinder(a_2 wrapper);
}
