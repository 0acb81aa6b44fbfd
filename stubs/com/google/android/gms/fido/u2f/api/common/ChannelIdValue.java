package com.google.android.gms.fido.u2f.api.common;

import u2f.parcel.ChannelIdValueTypeException;

/**
 * Stand-in for Play Services FIDO U2F: the channel id of a request (its type, and a string or JSON
 * value); read by the project's ChannelIdValueCreator. a(int) maps a type's number to the type.
 */
public class ChannelIdValue {
    public static final android.os.Parcelable.Creator CREATOR = new u2f.parcel.ChannelIdValueCreator();

    public enum ChannelIdValueType {
        ABSENT(0), STRING(1), OBJECT(2);

        public final int type;

        ChannelIdValueType(int type) {
            this.type = type;
        }
    }

    public final ChannelIdValueType type;
    public final String stringValue;
    public final String objectValue;

    public ChannelIdValue(int type, String stringValue, String objectValue) {
        ChannelIdValueType known;
        try {
            known = a(type);
        } catch (ChannelIdValueTypeException e) {
            throw new IllegalArgumentException(e);
        }
        this.type = known;
        this.stringValue = stringValue;
        this.objectValue = objectValue;
    }

    public static ChannelIdValueType a(int type) throws ChannelIdValueTypeException {
        for (ChannelIdValueType value : ChannelIdValueType.values()) {
            if (value.type == type) return value;
        }
        throw new ChannelIdValueTypeException(type);
    }
}
