package app.ads.formats;

/**
 * An analytics task that runs on the service's handler, now or after a delay.
 */
public abstract class BaseHitTask implements Runnable {
    public final ServiceSettings settings;
    /**
     * -1 until schedule() is first called.
     */
    public long scheduledDelay = -1;

    protected BaseHitTask(ServiceSettings settings) {
        this.settings = settings;
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }

    public void schedule(long delayMillis) {
        scheduledDelay = delayMillis;
        // Removing first keeps at most one pending run: rescheduling replaces the earlier post
        // rather than adding another.
        settings.handler.removeCallbacks(this);
        settings.handler.postDelayed(this, delayMillis);
    }
}
