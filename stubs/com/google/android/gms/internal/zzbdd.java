package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services holder of one string value.
 */
public class zzbdd {
    public final String value;

    public zzbdd(String value) {
        this.value = value;
    }
}
