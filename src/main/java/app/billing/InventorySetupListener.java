/*
 * Continues BillingManager.setupInventory once the inventory helper's setup finishes: it logs the
 * setup result and starts the asynchronous inventory query with the stored callback. The query
 * runs even when setup reported an error, and an exception from it is only logged.
 */
package app.billing;

import android.util.Log;

import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.InventoryListener;
import app.remote.core.iab.util.SetupListener;

public class InventorySetupListener implements SetupListener {
    public final BillingManager manager;
    public final InventoryListener callback;

    public InventorySetupListener(BillingManager manager, InventoryListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSetupFinished(BillingResult result) {

        Log.d(BillingManager.getTag(), "Finished setup inventory helper: response code=[" + result.response + "], message=[" + result.message + "]");

        try {
            manager.inventoryHelper.queryInventoryAsync(callback);
        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }
}
