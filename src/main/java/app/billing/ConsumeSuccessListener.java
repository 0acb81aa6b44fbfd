/*
 * After a successful consume, clears the stored licence key by writing an empty string under
 * "LCS_CODE" in the host's FavoriteStore, then refreshes the host's upgrade view. The result is
 * cast to ConsumeResult but its contents are not read.
 */
package app.billing;

import android.util.Log;

import app.remote.ui.data.FavoriteStore;
import app.vendor.iap.api.results.ConsumeResult;
import app.vendor.tasks.listeners.SuccessListener;

public class ConsumeSuccessListener implements SuccessListener {
    public final HuaweiLicenseManager manager;

    public ConsumeSuccessListener(HuaweiLicenseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        ConsumeResult consumeResult = (ConsumeResult) o;

        Log.i("c.b.a.n0.e.o", "consumeOwnedPurchase success");
        // Clear the stored key

        FavoriteStore fs = new FavoriteStore(this.manager.host);
        fs.putString("LCS_CODE", "");

        this.manager.host.refreshUpgradeView();

    }
}
