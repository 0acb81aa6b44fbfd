package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a pending intent request.
 */
public class zzw {
    public final android.app.PendingIntent pendingIntent;
    public final android.os.IBinder listener;

    public zzw(android.app.PendingIntent pendingIntent, android.os.IBinder listener) {
        this.pendingIntent = pendingIntent;
        this.listener = listener;
    }
}
