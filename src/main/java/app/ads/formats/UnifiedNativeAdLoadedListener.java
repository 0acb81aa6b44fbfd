package app.ads.formats;

import android.os.IInterface;

/**
 * Told when a native ad has loaded.
 */
public interface UnifiedNativeAdLoadedListener extends IInterface {
    /**
     * Declares no RemoteException, so implementations must handle binder failures themselves.
     */
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
}
