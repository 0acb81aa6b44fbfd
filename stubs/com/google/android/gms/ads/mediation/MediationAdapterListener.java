package com.google.android.gms.ads.mediation;

import android.os.RemoteException;

/**
 * Stand-in for the AdMob SDK: the ad service's listener of a mediation adapter (closed, failed,
 * left application, loaded, opened, clicked, app event, impression).
 */
public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAppEvent(String name, String info) throws RemoteException;

    void onAdImpression() throws RemoteException;
}
