package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: the data of a sign response.
 */
public class SignResponseData {
    public final byte[] keyHandle;
    public final String clientData;
    public final byte[] signatureData;

    public SignResponseData(byte[] keyHandle, String clientData, byte[] signatureData) {
        this.keyHandle = keyHandle;
        this.clientData = clientData;
        this.signatureData = signatureData;
    }
}
