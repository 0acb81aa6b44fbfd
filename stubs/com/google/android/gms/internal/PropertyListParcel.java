package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services list of properties.
 */
public class PropertyListParcel {
    public final int propertiesPos;
    public final java.util.ArrayList properties;
    public final int versionPos;

    public PropertyListParcel(int propertiesPos, java.util.ArrayList properties, int versionPos) {
        this.propertiesPos = propertiesPos;
        this.properties = properties;
        this.versionPos = versionPos;
    }
}
