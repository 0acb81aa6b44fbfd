/*
 * Sets the shared MainActivity.isPro flag to true when the owned-purchases result holds any
 * purchase data; a null result or an empty list leaves the flag as it was instead of clearing it.
 */
package app.billing;

import com.torlenex.remote.MainActivity;

import app.vendor.iap.api.results.OwnedPurchasesResult;
import app.vendor.tasks.listeners.SuccessListener;

public class OwnershipSuccessListener implements SuccessListener {
    public OwnershipSuccessListener(HuaweiLicenseManager manager) {

    }

    @Override
    public void onSuccess(Object o) {
        OwnedPurchasesResult ownedIAPList = (OwnedPurchasesResult) o;
        // Any owned purchase data means the licence has been purchased.
        if (ownedIAPList != null && !ownedIAPList.purchaseDataList.isEmpty()) {
            MainActivity.isPro = true;
        }
    }
}
