package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a raw bucket of data.
 */
public class RawBucket {
    public final long startTime;
    public final long endTime;
    public final Session session;
    public final int activityType;
    public final java.util.List dataSets;
    public final int bucketType;
    public final boolean serverHasMoreData;

    public RawBucket(long startTime, long endTime, Session session, int activityType, java.util.List dataSets, int bucketType, boolean serverHasMoreData) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.session = session;
        this.activityType = activityType;
        this.dataSets = dataSets;
        this.bucketType = bucketType;
        this.serverHasMoreData = serverHasMoreData;
    }
}
