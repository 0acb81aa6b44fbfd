package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services version of the ad client library.
 */
public class zzala {
    public final String version;

    public zzala(String version) {
        this.version = version;
    }
}
