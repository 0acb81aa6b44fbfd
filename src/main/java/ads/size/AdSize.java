/*
 * Deprecated wrapper around size object e, with preset constants built from width and height
 * pairs. toString returns e's c_3 field, and equality and hashing delegate to the wrapped e. Two
 * AdSize objects are equal exactly when their e values are equal.
 */
package ads.size;

import c.c.b.a.e.e;

@Deprecated
public final class AdSize {
    public final e adSize;
    /**
     * FLUID passes -1 and -2 to e unchanged, the same way the other constants pass their pairs.
     */
    public static final AdSize FLUID = new AdSize(-1, -2);
    public static final AdSize BANNER_320X50 = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE_300X250 = new AdSize(300, 250);
    public static final AdSize FULL_BANNER_468X60 = new AdSize(468, 60);
    public static final AdSize LEADERBOARD_728X90 = new AdSize(728, 90);
    public static final AdSize WIDE_SKYSCRAPER_160X600 = new AdSize(160, 600);

    public AdSize(int i, int i2) {
        this(new e(i, i2));
    }

    @Override
    public final String toString() {
        return this.adSize.c_3;
    }

    public AdSize(e eVar) {
        this.adSize = eVar;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument, or any argument that is not an AdSize, returns false.
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return this.adSize.equals(((AdSize) obj).adSize);
    }

    @Override
    public final int hashCode() {
        return this.adSize.hashCode();
    }
}
