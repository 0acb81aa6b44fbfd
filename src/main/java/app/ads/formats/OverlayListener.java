/*
 * Callback interface for overlay state changes. Its variants carry flags, provider and intent
 * strings, a details string, or an OverlayInfo.
 */
package app.ads.formats;

import com.google.android.gms.ads.internal.overlay.OverlayInfo;

public interface OverlayListener {
    void onStateChanged(boolean visible, int flags);

    void onStateChangedWithDetails(boolean located, int state, String provider, String intent);

    void onStateChangedWithReason(boolean visible, int state, String details);

    void onOverlayInfo(OverlayInfo overlay);
}
