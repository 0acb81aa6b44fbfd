package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a data source, by stream name.
 */
public class DataSource {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<DataSource> CREATOR = new android.os.Parcelable.Creator<DataSource>() {
        @Override
        public DataSource createFromParcel(android.os.Parcel parcel) {
            // Reads only a name; Play Services' DataSource parcels more fields.
            return new DataSource(parcel.readString());
        }

        @Override
        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };

    public final String streamName;

    public DataSource(String streamName) {
        this.streamName = streamName;
    }
}
