package com.platform.services.api.drive.metadata;

/**
 * Stand-in for the drive metadata API: a named metadata field.
 */
public abstract class MetadataField {
    public final String name;

    protected MetadataField(String name) {
        this.name = name;
    }
}
