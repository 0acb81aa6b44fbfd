package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: the data of a register response.
 */
public class RegisterResponseData {
    public final int code;
    public final byte[] registerData;
    public final String protocolVersion;
    public final String clientData;

    public RegisterResponseData(int code, byte[] registerData, String protocolVersion, String clientData) {
        this.code = code;
        this.registerData = registerData;
        this.protocolVersion = protocolVersion;
        this.clientData = clientData;
    }
}
