package com.google.android.gms.fitness.request;

/**
 * Stand-in for Play Services fitness: a goals read.
 */
public class GoalsReadRequest {
    public final android.os.IBinder callback;
    public final java.util.List dataTypes;
    public final java.util.List objectiveTypes;
    public final java.util.List activities;

    public GoalsReadRequest(android.os.IBinder callback, java.util.List dataTypes, java.util.List objectiveTypes, java.util.List activities) {
        this.callback = callback;
        this.dataTypes = dataTypes;
        this.objectiveTypes = objectiveTypes;
        this.activities = activities;
    }
}
