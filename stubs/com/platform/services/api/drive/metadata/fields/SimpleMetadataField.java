package com.platform.services.api.drive.metadata.fields;

import com.platform.services.api.drive.metadata.MetadataField;

/**
 * Stand-in for the drive metadata API: a field every service version has.
 */
public class SimpleMetadataField extends MetadataField {
    public SimpleMetadataField(String name) {
        super(name);
    }
}
