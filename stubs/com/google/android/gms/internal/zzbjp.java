package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services holder of a byte array.
 */
public class zzbjp {
    public final byte[] bytes;

    public zzbjp(byte[] bytes) {
        this.bytes = bytes;
    }
}
