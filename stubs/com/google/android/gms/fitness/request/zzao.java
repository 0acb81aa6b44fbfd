package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a sensor registration request.
 */
public class zzao {
    public final com.google.android.gms.fitness.data.DataSource dataSource;
    public final com.google.android.gms.fitness.data.DataType dataType;
    public final android.os.IBinder listener;
    public final int samplingRate;
    public final int revision;
    public final long samplingIntervalMicros;
    public final long fastestIntervalMicros;
    public final android.app.PendingIntent intent;
    public final long timeOutMicros;
    public final int accuracyMode;
    public final java.util.List locationRequests;
    public final long maxDeliveryLatencyMicros;
    public final android.os.IBinder callback;

    public zzao(com.google.android.gms.fitness.data.DataSource dataSource, com.google.android.gms.fitness.data.DataType dataType, android.os.IBinder listener, int samplingRate, int revision, long samplingIntervalMicros, long fastestIntervalMicros, android.app.PendingIntent intent, long timeOutMicros, int accuracyMode, java.util.List locationRequests, long maxDeliveryLatencyMicros, android.os.IBinder callback) {
        this.dataSource = dataSource;
        this.dataType = dataType;
        this.listener = listener;
        this.samplingRate = samplingRate;
        this.revision = revision;
        this.samplingIntervalMicros = samplingIntervalMicros;
        this.fastestIntervalMicros = fastestIntervalMicros;
        this.intent = intent;
        this.timeOutMicros = timeOutMicros;
        this.accuracyMode = accuracyMode;
        this.locationRequests = locationRequests;
        this.maxDeliveryLatencyMicros = maxDeliveryLatencyMicros;
        this.callback = callback;
    }
}
