package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a raw data set, by the index of its data source.
 */
public class RawDataSet {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<RawDataSet> CREATOR = new android.os.Parcelable.Creator<RawDataSet>() {
        @Override
        public RawDataSet createFromParcel(android.os.Parcel parcel) {
            return new RawDataSet(parcel.readInt());
        }

        @Override
        public RawDataSet[] newArray(int size) {
            return new RawDataSet[size];
        }
    };

    public final int dataSourceIndex;

    public RawDataSet(int dataSourceIndex) {
        this.dataSourceIndex = dataSourceIndex;
    }
}
