/*
 * Deprecated holder that keeps only the location; the date, category, set and test-mode arguments
 * are accepted and then dropped.
 */
package ads.mediation;

import android.location.Location;

import lib.ads.legacy.AudienceCategory;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdLocationHolder {
    public final Location location;

    public AdLocationHolder(Date date, AudienceCategory category, Set set, boolean testMode, Location location) {
        this.location = location;
    }
}
