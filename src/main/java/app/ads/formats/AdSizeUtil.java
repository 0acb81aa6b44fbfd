/*
 * Builds a default ad size: each call returns a new AdSizeInfo made from 320 and 50.
 */
package app.ads.formats;

import app.ads.common.internal.AdSizeInfo;

/**
 * Ad sizes.
 */
public final class AdSizeUtil {
    public static AdSizeInfo createDefault() {
        return new AdSizeInfo(320, 50);
    }
}
