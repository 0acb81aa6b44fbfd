package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: a key handle (version code, bytes, protocol version string, transports); read by the project's KeyHandleCreator.
 */
public class KeyHandle {
    public static final android.os.Parcelable.Creator CREATOR = new u2f.parcel.KeyHandleCreator();

    public final int code;
    public final byte[] bytes;
    public final String protocolVersion;
    public final java.util.List transports;

    public KeyHandle(int code, byte[] bytes, String protocolVersion, java.util.List transports) {
        this.code = code;
        this.bytes = bytes;
        this.protocolVersion = protocolVersion;
        this.transports = transports;
    }
}
