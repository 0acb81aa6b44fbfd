/*
 * Holds a thread-safe map of entries alongside an atomic counter, starting at zero, for handing
 * out ids.
 */
package app.ads.formats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@InternalApi
public final class ConcurrentRegistry {
    public Map entries = new ConcurrentHashMap();
    public AtomicInteger nextId = new AtomicInteger(0);
}
