package app.billing;

import android.util.Log;

import com.torlenex.remote.MainActivity;

import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.Inventory;
import app.remote.core.iab.util.InventoryListener;
import app.remote.core.iab.util.Purchase;
import app.remote.ui.data.FavoriteStore;

/**
 * Inventory callback for checkLicense: grants pro and stores the licence code when the premium
 * purchase matches a device account.
 */
public class LicenseCheckListener implements InventoryListener {
    public final BillingManager manager;

    public LicenseCheckListener(BillingManager manager) {
        this.manager = manager;
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        try {
            Log.d(BillingManager.getTag(), "Query inventory finished.");
            // if we were disposed of in the meantime, quit.
            if (manager.inventoryHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                Log.e(BillingManager.getTag(), "Failed to query inventory: " + result);
                return;
            }
            Log.d(BillingManager.getTag(), "Query inventory was successful.");

            // Do we have the premium upgrade?
            Purchase premiumPurchase = inventory.purchaseMap.get("torlenex.remote.premium");
            // The premium only counts when its payload matches an account on this device
            if (manager.hasMatchingAccount(manager.activity, "com.google", premiumPurchase)) {
                // A null premiumPurchase fails the match, so nothing changes when the item is not
                // owned. Pro is never cleared here.
                MainActivity.isPro = true;
                FavoriteStore fs = new FavoriteStore(manager.activity);
                fs.putString("LCS_CODE", manager.getKeyString());
                Log.d(BillingManager.getTag(), "checkLicense: this user has purchase a license!");
                // If MainActivity.instance is null, this throws and is logged, but the flag and
                // code are already set.
                MainActivity.instance.refreshUpgradeView();
                MainActivity.instance.dismissDialog();
            }



        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

}
