package app.ads.common;

import android.os.Handler;
import android.os.Looper;

import app.ads.formats.VideoController;

/**
 * Stand-in for the ad SDK's video holder: the ad's video controller, and the main thread its
 * tasks run on.
 */
public class VideoHolder {
    public VideoController controller;

    public VideoController getController() {
        return controller;
    }

    public void submit(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
