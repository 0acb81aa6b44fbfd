package com.google.android.gms.location;

/**
 * Stand-in for Play Services location: a location request (priority, interval).
 */
public class LocationRequest {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<LocationRequest> CREATOR = new android.os.Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(android.os.Parcel parcel) {
            return new LocationRequest(parcel.readInt(), parcel.readLong());
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    public final int priority;
    public final long interval;

    public LocationRequest(int priority, long interval) {
        this.priority = priority;
        this.interval = interval;
    }
}
