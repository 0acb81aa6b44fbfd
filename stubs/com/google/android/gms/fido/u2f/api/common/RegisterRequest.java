package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: a register request (version code, protocol version, challenge, app id); read by the project's RegisterRequestCreator.
 */
public class RegisterRequest {
    public static final android.os.Parcelable.Creator CREATOR = new u2f.parcel.RegisterRequestCreator();

    public final int code;
    public final String protocolVersion;
    public final byte[] challenge;
    public final String appId;

    public RegisterRequest(int code, String protocolVersion, byte[] challenge, String appId) {
        this.code = code;
        this.protocolVersion = protocolVersion;
        this.challenge = challenge;
        this.appId = appId;
    }
}
