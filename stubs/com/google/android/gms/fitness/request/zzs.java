package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a subscription request.
 */
public class zzs {
    public final String key;
    public final android.os.IBinder listener;

    public zzs(String key, android.os.IBinder listener) {
        this.key = key;
        this.listener = listener;
    }
}
