/*
 * Revokes the premium licence on the inventory path: after BillingManager's inventory query
 * finishes, it looks up the premium purchase and, when one exists, consumes it on a background
 * thread through ConsumeTask. It reads the manager's inventoryHelper both to detect disposal and
 * to run the consumption, so the manager must be initialised and not yet destroyed.
 */
package app.billing;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.ConsumeTask;
import app.remote.core.iab.util.Inventory;
import app.remote.core.iab.util.InventoryListener;
import app.remote.core.iab.util.Purchase;
import app.remote.core.iab.util.PurchaseHelper;

public class ConsumeInventoryListener implements InventoryListener {
    public final BillingManager manager;

    public ConsumeInventoryListener(BillingManager manager) {
        this.manager = manager;
    }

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
            // The literal "null" is only for the log line when no premium purchase exists.
            String payload = "null";
            if (premiumPurchase != null) {
                payload = premiumPurchase.developerPayload;
            }
            Log.i(BillingManager.getTag(), "premiumPurchase.getDeveloperPayload()=[" + payload + "]");
            if (premiumPurchase != null) {
                // We have this purchase; consume it
                PurchaseHelper helper = manager.inventoryHelper;
                ConsumeListenerWrapper listener = new ConsumeListenerWrapper(this);
                // These throw if the helper is disposed or not set up, and the outer catch then
                // logs the message.
                helper.checkNotDisposed();
                helper.checkSetupDone("consume");
                List<Purchase> purchases = new ArrayList<Purchase>();
                purchases.add(premiumPurchase);
                // The Handler binds to the current thread's looper, so this callback must run on a
                // thread that has one; ConsumeTask receives it together with the one-item purchase
                // list.
                Handler mHandler = new Handler();
                // The operation is flagged as started before the thread runs, so the helper
                // already records a consume in progress when the task begins.
                helper.flagStartAsync("consume");
                Thread asyncThread = new Thread(new ConsumeTask(helper, purchases, listener, mHandler, null));
                asyncThread.start();
            }


        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

}
