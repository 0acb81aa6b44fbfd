package com.google.android.gms.fido.fido2.api.common;

/**
 * Stand-in for Play Services FIDO2: the user of a credential (id, name, icon, display name).
 */
public class PublicKeyCredentialUserEntity {
    public final String id;
    public final String name;
    public final String icon;
    public final String displayName;

    public PublicKeyCredentialUserEntity(String id, String name, String icon, String displayName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
    }
}
