package com.google.android.gms.fido.fido2.api.common;

import fido2.parcel.TokenBindingIdValueException;

/**
 * Stand-in for Play Services FIDO2: a token binding (its type, and a string or JSON value); a(int)
 * maps a type's number to the type.
 */
public class TokenBindingIdValue {

    public enum TokenBindingIdValueType {
        ABSENT(0), STRING(1), OBJECT(2);

        public final int type;

        TokenBindingIdValueType(int type) {
            this.type = type;
        }
    }

    public final int type;
    public final String stringValue;
    public final String objectValue;

    public TokenBindingIdValue(int type, String stringValue, String objectValue) {
        this.type = type;
        this.stringValue = stringValue;
        this.objectValue = objectValue;
    }

    public static TokenBindingIdValueType a(int type) throws TokenBindingIdValueException {
        for (TokenBindingIdValueType value : TokenBindingIdValueType.values()) {
            if (value.type == type) return value;
        }
        throw new TokenBindingIdValueException(type);
    }
}
