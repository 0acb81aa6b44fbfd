package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob banner service, which has no ad to serve: told how a banner load ended.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
