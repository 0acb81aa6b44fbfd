package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a session, by identifier.
 */
public class Session {
    /** Reads the fields in order, as plain parcel values. */
    public static final android.os.Parcelable.Creator<Session> CREATOR = new android.os.Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(android.os.Parcel parcel) {
            // Reads only an identifier; Play Services' Session parcels more fields.
            return new Session(parcel.readString());
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    public final String identifier;

    public Session(String identifier) {
        this.identifier = identifier;
    }
}
