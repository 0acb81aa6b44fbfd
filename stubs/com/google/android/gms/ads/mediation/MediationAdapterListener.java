package com.google.android.gms.ads.mediation;

import android.os.RemoteException;

/**
 * Stand-in for the AdMob SDK: the ad service's listener of a mediation adapter (closed, failed, left application (U),
 * loaded (X), opened (P), clicked, app event (a), impression (b0)).
 */
public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void U() throws RemoteException;

    void X() throws RemoteException;

    void P() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void a(String name, String info) throws RemoteException;

    void b0() throws RemoteException;
}
