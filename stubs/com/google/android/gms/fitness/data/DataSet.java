package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a set of data points of one source, by stream name.
 */
public class DataSet {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<DataSet> CREATOR = new android.os.Parcelable.Creator<DataSet>() {
        @Override
        public DataSet createFromParcel(android.os.Parcel parcel) {
            // Reads only a name; Play Services' DataSet parcels more fields.
            return new DataSet(parcel.readString());
        }

        @Override
        public DataSet[] newArray(int size) {
            return new DataSet[size];
        }
    };

    public final String streamName;

    public DataSet(String streamName) {
        this.streamName = streamName;
    }
}
