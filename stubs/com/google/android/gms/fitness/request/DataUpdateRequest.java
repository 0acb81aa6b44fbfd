package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a data update.
 */
public class DataUpdateRequest {
    public final long startTime;
    public final long endTime;
    public final com.google.android.gms.fitness.data.DataSet dataSet;
    public final android.os.IBinder callback;

    public DataUpdateRequest(long startTime, long endTime, com.google.android.gms.fitness.data.DataSet dataSet, android.os.IBinder callback) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataSet = dataSet;
        this.callback = callback;
    }
}
