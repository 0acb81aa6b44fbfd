package app.ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad events recorded so far, in order.
 */
public class AdEventRecorder {
    /**
     * This starts empty, and this class never clears or trims it.
     */
    public final List events = new ArrayList();
}
