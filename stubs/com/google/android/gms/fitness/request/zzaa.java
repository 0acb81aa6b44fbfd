package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a request that carries a listener.
 */
public class zzaa {
    public final android.os.IBinder listener;

    public zzaa(android.os.IBinder listener) {
        this.listener = listener;
    }
}
