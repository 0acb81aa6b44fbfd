/*
 * Receives the outcome of the purchase flow from BillingManager.onActivityResult and turns it into
 * licence state. On success, or on an already-owned error, it stores the licence key under
 * "LCS_CODE", sets MainActivity.isPro, refreshes the upgrade view, dismisses the dialog and shows
 * a thank-you toast. A success must also pass the device-account payload check and name the
 * premium sku.
 */
package app.billing;

import android.util.Log;
import android.widget.Toast;

import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;

import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.Purchase;
import app.remote.ui.data.FavoriteStore;

public class PurchaseListener {

    public final BillingManager manager;

    public PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        try {
            Log.d(BillingManager.getTag(), "Purchase finished: " + result + ", purchase: " + purchase);
            // if we were disposed of in the meantime, quit.
            if (manager.purchaseHelper == null) return;

            // Every failure returns here; only response 7 grants the licence, and any other code
            // is just logged.
            if (result.isFailure()) {
                Log.e(BillingManager.getTag(), "Error purchasing: " + result + ", result.getResponse() = ["+result.response + "] result.getMessage()=["+ result.message + "]");
                // 7: the item is already owned
                if (result.response == 7) {

                    MainActivity.isPro = true;
                    FavoriteStore fs = new FavoriteStore(manager.activity);
                    fs.putString("LCS_CODE", manager.getKeyString());

                    manager.activity.refreshUpgradeView();
                    manager.activity.dismissDialog();
                    Toast.makeText(manager.activity, manager.activity.getString(R.string.msg_thank_you_but_you_already_purchase), Toast.LENGTH_LONG).show();

                }
                return;
            }

            // The purchase payload must be "UNKNOWN" or equal the name of a "com.google" account
            // on the device; otherwise the dialog closes without granting anything. A null
            // purchase also fails here.
            if (!manager.hasMatchingAccount(manager.activity, "com.google", purchase)) {
                Log.e(BillingManager.getTag(), "Error purchasing. Authenticity verification failed.");
                manager.activity.dismissDialog();
                return;
            }

            Log.d(BillingManager.getTag(), "Purchase successful.");

            if (purchase != null) {
                // Purchases of any other sku fall through with no change to licence state.
                if (purchase.sku.equals("torlenex.remote.premium")) {
                    // bought the premium upgrade
                    Log.d(BillingManager.getTag(), "Purchase is premium upgrade. Congratulating user.");

                    FavoriteStore fs = new FavoriteStore(manager.activity);
                    fs.putString("LCS_CODE", manager.getKeyString());

                    MainActivity.isPro = true;

                    manager.activity.refreshUpgradeView();
                    manager.activity.dismissDialog();
                    Toast.makeText(manager.activity, manager.activity.getString(R.string.msg_thank_you_purchase_need_restart), Toast.LENGTH_LONG).show();

                }
			}



        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

}
