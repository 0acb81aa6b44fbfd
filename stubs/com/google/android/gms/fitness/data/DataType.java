package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a data type, by name.
 */
public class DataType {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<DataType> CREATOR = new android.os.Parcelable.Creator<DataType>() {
        @Override
        public DataType createFromParcel(android.os.Parcel parcel) {
            // Reads only a name; Play Services' DataType also parcels fields.
            return new DataType(parcel.readString());
        }

        @Override
        public DataType[] newArray(int size) {
            return new DataType[size];
        }
    };

    public final String name;

    public DataType(String name) {
        this.name = name;
    }
}
