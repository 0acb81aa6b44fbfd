package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei banner ad service, which has no ad to serve: told how a banner load ended.
 */
public class AdListener {
    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
