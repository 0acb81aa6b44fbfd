/*
 * Converts a binder into a c_2. Null stays null, and a same-process object registered under the
 * descriptor string that already implements c_2 is returned as it is. Any other binder is wrapped
 * in a_2.
 */
package c.a.b.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class b_2 extends Binder implements c_2 {
    public static c_2 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (iInterface == null || !(iInterface instanceof c_2)) {
            return new a_2(binder);
        }
        return (c_2) iInterface;
    }
}
