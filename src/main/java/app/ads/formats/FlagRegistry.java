/*
 * A single process-wide instance from getInstance maps flag names to values in a
 * ConcurrentHashMap. get returns null for a name that was never stored.
 */
package app.ads.formats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad client's flag values, by name.
 */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(String name) {
        return values.get(name);
    }
}
