package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a data update listener registration.
 */
public class DataUpdateListenerRegistrationRequest {
    public final com.google.android.gms.fitness.data.DataSource dataSource;
    public final com.google.android.gms.fitness.data.DataType dataType;
    public final android.app.PendingIntent pendingIntent;
    public final android.os.IBinder callback;

    public DataUpdateListenerRegistrationRequest(com.google.android.gms.fitness.data.DataSource dataSource, com.google.android.gms.fitness.data.DataType dataType, android.app.PendingIntent pendingIntent, android.os.IBinder callback) {
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
    }
}
