/*
 * Holds two shared Drive metadata keys: contentAvailability as a simple field, and isPinnable as a
 * versioned field built with 4300000.
 */
package app.ads.formats;

import com.platform.services.api.drive.metadata.MetadataField;
import com.platform.services.api.drive.metadata.fields.SimpleMetadataField;
import com.platform.services.api.drive.metadata.fields.VersionedMetadataField;

public final class FeatureFlags {
    public static final MetadataField contentAvailabilityKey = new SimpleMetadataField("contentAvailability");
    public static final MetadataField isPinnableKey = new VersionedMetadataField("isPinnable", 4300000);
}
