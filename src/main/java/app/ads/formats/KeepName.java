package app.ads.formats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose name must stay as it is, since the ad service looks it up by name.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepName {
}
