package app.ads.formats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as internal to the ad code.
 */
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
