package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: one data point, by its time.
 */
public class DataPoint {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<DataPoint> CREATOR = new android.os.Parcelable.Creator<DataPoint>() {
        @Override
        public DataPoint createFromParcel(android.os.Parcel parcel) {
            // Reads only a time; Play Services' DataPoint parcels more fields.
            return new DataPoint(parcel.readLong());
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };

    public final long timestampNanos;

    public DataPoint(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
