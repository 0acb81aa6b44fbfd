package com.google.android.gms.fido.u2f.api.common;

import u2f.parcel.ProtocolVersionException;

/**
 * Stand-in for Play Services FIDO U2F: the protocol versions; b(String) maps a version string to
 * its value (null to UNKNOWN).
 */
public enum ProtocolVersion {
    UNKNOWN("UNKNOWN"), V1("U2F_V1"), V2("U2F_V2");

    public final String version;

    ProtocolVersion(String version) {
        this.version = version;
    }

    public static ProtocolVersion b(String version) throws ProtocolVersionException {
        if (version == null) return UNKNOWN;
        for (ProtocolVersion value : values()) {
            if (value.version.equals(version)) return value;
        }
        throw new ProtocolVersionException(version);
    }
}
