/*
 * Binder interface that b_2.a returns. It declares four overloads of a and one b, each taking an
 * int and strings, with one a overload also taking a Bundle. All but that Bundle overload declare
 * RemoteException.
 */
package c.a.b.a;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    int a(int i, String str, String str2) throws RemoteException;

    Bundle a(int i, String str, String str2, Bundle bundle);

    Bundle a(int i, String str, String str2, String str3) throws RemoteException;

    Bundle a(int i, String str, String str2, String str3, String str4) throws RemoteException;

    int b(int i, String str, String str2) throws RemoteException;
}
