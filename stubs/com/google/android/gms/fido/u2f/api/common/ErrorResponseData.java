package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: an error response (error code, message).
 */
public class ErrorResponseData {
    public final int errorCode;
    public final String errorMessage;

    public ErrorResponseData(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
