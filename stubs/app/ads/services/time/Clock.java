package app.ads.services.time;

/**
 * Stand-in for the AdMob SDK's clock: now() is the current time in milliseconds.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
