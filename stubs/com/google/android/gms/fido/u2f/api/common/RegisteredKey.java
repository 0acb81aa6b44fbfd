package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: a registered key (key handle, challenge, app id); read by the project's RegisteredKeyCreator.
 */
public class RegisteredKey {
    public static final android.os.Parcelable.Creator CREATOR = new u2f.parcel.RegisteredKeyCreator();

    public final KeyHandle keyHandle;
    public final String challenge;
    public final String appId;

    public RegisteredKey(KeyHandle keyHandle, String challenge, String appId) {
        this.keyHandle = keyHandle;
        this.challenge = challenge;
        this.appId = appId;
    }
}
