/*
 * Runnable that quits the looper of whichever thread runs it.
 */
package app.ads.formats;

import android.os.Looper;

public final class LooperQuitter implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Looper.myLooper().quit();
    }
}
