package app.ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A native ad as the ad service hands it over: headline d(), body f(), call to action g(),
 * advertiser n(), star rating j() (-1 for none), store o(), price m(), the mediated ad e().
 */
public interface UnifiedNativeAd extends IInterface {
    String d() throws RemoteException;

    String f() throws RemoteException;

    String g() throws RemoteException;

    String n() throws RemoteException;

    double j() throws RemoteException;

    String o() throws RemoteException;

    String m() throws RemoteException;

    c.c.b.a.n.a_2 e() throws RemoteException;

    VideoController getVideoController() throws RemoteException;
}
