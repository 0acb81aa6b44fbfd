package app.ads.formats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Analytics hits waiting to be sent, by the time they were made; hits older than maxAgeMillis are
 * stale.
 */
public class HitStore {
    public final List<Long> hitTimes = new ArrayList<Long>();
    /**
     * 2592000000 ms is 30 days (30 × 86,400,000).
     */
    public long maxAgeMillis = 2592000000L;

    public void deleteStaleHits() {
        // A hit made exactly at the cutoff is kept. Only strictly older hits are removed.
        long oldest = System.currentTimeMillis() - maxAgeMillis;
        for (Iterator<Long> it = hitTimes.iterator(); it.hasNext(); ) {
            if (it.next() < oldest) it.remove();
        }
    }
}
