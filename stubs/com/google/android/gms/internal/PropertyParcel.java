package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Play Services property: a key and its value.
 */
public class PropertyParcel implements Parcelable {
    public final String key;
    public final String value;

    public PropertyParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }

    public static final Creator<PropertyParcel> CREATOR = new Creator<PropertyParcel>() {
        @Override
        public PropertyParcel createFromParcel(Parcel parcel) {
            return new PropertyParcel(parcel.readString(), parcel.readString());
        }

        @Override
        public PropertyParcel[] newArray(int size) {
            return new PropertyParcel[size];
        }
    };
}
