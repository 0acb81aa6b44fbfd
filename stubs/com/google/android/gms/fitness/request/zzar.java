package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a listener request with a pending intent.
 */
public class zzar {
    public final android.os.IBinder listener;
    public final android.app.PendingIntent pendingIntent;
    public final android.os.IBinder callback;

    public zzar(android.os.IBinder listener, android.app.PendingIntent pendingIntent, android.os.IBinder callback) {
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }
}
