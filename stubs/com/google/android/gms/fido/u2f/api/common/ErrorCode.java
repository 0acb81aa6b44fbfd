package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: the error codes of a response; a(int) maps a code to its
 * value, and any code it does not know to OTHER_ERROR.
 */
public enum ErrorCode {
    OK(0), OTHER_ERROR(1), BAD_REQUEST(2), CONFIGURATION_UNSUPPORTED(3), DEVICE_INELIGIBLE(4), TIMEOUT(5);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public static ErrorCode a(int code) {
        for (ErrorCode value : values()) {
            if (value.code == code) return value;
        }
        return OTHER_ERROR;
    }
}
