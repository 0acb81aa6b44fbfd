package app.ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A native ad as the ad service hands it over: headline, body, call to action, advertiser, star
 * rating (-1 for none), store, price and the mediated ad.
 */
public interface UnifiedNativeAd extends IInterface {
    /**
     * Each getter may cross processes and throw RemoteException. The proxy's transaction codes
     * follow the order of these methods, so reordering them changes the codes.
     */
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    c.c.b.a.n.a_2 getMediatedAd() throws RemoteException;

    VideoController getVideoController() throws RemoteException;
}
