/*
 * Periodic task that deletes stale hits from the tracker's store, refreshes tracker state and
 * reschedules itself.
 */
package app.ads.formats;

import android.database.sqlite.SQLiteException;

public final class StaleHitsCleanup extends BaseHitTask {
    public AnalyticsTracker tracker;

    public StaleHitsCleanup(AnalyticsTracker analyticsTracker, ServiceSettings settings) {
        super(settings);
        this.tracker = analyticsTracker;
    }

    @Override
    public final void execute() {
        try {
            this.tracker.store.deleteStaleHits();
            this.tracker.refreshState();
        } catch (SQLiteException e) {
            // A SQLiteException skips the state refresh and is logged here. The task is still
            // rescheduled afterwards.
            this.tracker.logError("Failed to delete stale hits", e);
        }
        // Runs again in 24 hours.
        this.tracker.cleanupTask.schedule(86400000L);
    }
}
