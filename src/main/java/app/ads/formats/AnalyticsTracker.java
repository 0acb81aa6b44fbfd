package app.ads.formats;

import android.util.Log;

/**
 * The analytics service: its hit store, the task that cleans it, and whether hits are waiting.
 */
public class AnalyticsTracker {
    public final HitStore store = new HitStore();
    public BaseHitTask cleanupTask;
    public boolean hitsPending;
    public Throwable lastError;

    public void refreshState() {
        // Derived from the store alone. Call this again after hits are added or deleted, or
        // hitsPending goes stale.
        hitsPending = !store.hitTimes.isEmpty();
    }

    public void logError(String message, Throwable error) {
        // Only the latest error is kept.
        lastError = error;
        Log.e("Analytics", message, error);
    }
}
