package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a request that carries a callback.
 */
public class zzah {
    public final android.os.IBinder callback;

    public zzah(android.os.IBinder callback) {
        this.callback = callback;
    }
}
