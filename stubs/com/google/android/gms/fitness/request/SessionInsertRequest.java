package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a session insert.
 */
public class SessionInsertRequest {
    public final com.google.android.gms.fitness.data.Session session;
    public final java.util.List dataSets;
    public final java.util.List aggregateDataPoints;
    public final android.os.IBinder callback;

    public SessionInsertRequest(com.google.android.gms.fitness.data.Session session, java.util.List dataSets, java.util.List aggregateDataPoints, android.os.IBinder callback) {
        this.session = session;
        this.dataSets = dataSets;
        this.aggregateDataPoints = aggregateDataPoints;
        this.callback = callback;
    }
}
