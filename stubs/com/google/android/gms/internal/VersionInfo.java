package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services version of the ad client library.
 */
public class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
