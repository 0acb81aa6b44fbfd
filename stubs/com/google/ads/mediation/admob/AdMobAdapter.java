package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Stand-in for the AdMob SDK: AdMob's own adapter.
 */
public class AdMobAdapter extends AbstractAdViewAdapter {
}
