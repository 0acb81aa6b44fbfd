package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a data type request.
 */
public class zzaj {
    public final com.google.android.gms.fitness.data.DataType dataType;
    public final android.os.IBinder callback;

    public zzaj(com.google.android.gms.fitness.data.DataType dataType, android.os.IBinder callback) {
        this.dataType = dataType;
        this.callback = callback;
    }
}
