/*
 * Token bucket that allows a burst of up to 60 calls and regains one call every 2000 ms, with all
 * state guarded by the lock object. tryAcquire first refills tokens by the elapsed time, then
 * either spends one token or logs a warning and refuses.
 */
package app.ads.formats;

import app.ads.services.time.Clock;

public final class RateLimiter {
    public double tokens;
    public long lastCheck;
    public final Object lock = new Object();
    public final int maxTokens;
    public final long intervalMillis;
    public final String name;
    public final Clock clock;

    public RateLimiter(String name, Clock clock) {
        this.maxTokens = 60;
        this.tokens = (double) this.maxTokens;
        this.intervalMillis = 2000L;
        this.name = name;
        this.clock = clock;
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long currentTime = this.clock.now();
            // Refill tokens for the time passed since the last check.
            if (this.tokens < (double) this.maxTokens) {
                // Fractional tokens accumulate: 3000 ms since the last check adds 1.5 tokens,
                // capped at 60. Because tokens start full, the first call skips this branch, and
                // the initial lastCheck of 0 is never used.
                double intervalsPassed = (double) (currentTime - this.lastCheck) / (double) this.intervalMillis;
                if (intervalsPassed > 0.0D) {
                    this.tokens = Math.min((double) this.maxTokens, this.tokens + intervalsPassed);
                }
            }

            // Updated on every call, including refused calls and calls made with a full bucket, so
            // idle time spent while full is not banked.
            this.lastCheck = currentTime;
            if (this.tokens >= 1.0D) {
                this.tokens -= 1.0D;
                return true;
            } else {
                String name = this.name;
                Logger.warn((new StringBuilder(34 + String.valueOf(name).length())).append("Excessive ").append(name).append(" detected; call ignored.").toString());
                return false;
            }
        }
    }
}
