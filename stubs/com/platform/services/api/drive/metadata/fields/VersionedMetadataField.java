package com.platform.services.api.drive.metadata.fields;

import com.platform.services.api.drive.metadata.MetadataField;

/**
 * Stand-in for the drive metadata API: a field that service versions from minVersion on have.
 */
public class VersionedMetadataField extends MetadataField {
    public final int minVersion;

    public VersionedMetadataField(String name, int minVersion) {
        super(name);
        this.minVersion = minVersion;
    }
}
