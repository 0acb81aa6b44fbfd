package app.ads.formats;

import android.util.Log;

/**
 * Runs on the main thread after a third-party network's native ad has loaded.
 */
public final class ThirdPartyAdLoadedTask implements Runnable {
    @Override
    public void run() {
        // Only logs; the task has no other effect.
        Log.d("Ads", "Third-party native ad loaded.");
    }
}
