package com.huawei.hms.ads;

/**
 * Stand-in for the Huawei banner ad service, which has no ad to serve: one ad request.
 */
public class AdParam {
    public static final int ERROR_CODE_NO_AD = 3;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
