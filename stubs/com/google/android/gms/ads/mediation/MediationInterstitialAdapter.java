package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the AdMob SDK: a mediation adapter of this ad format.
 */
public interface MediationInterstitialAdapter {
}
