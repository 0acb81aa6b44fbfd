package app.remote.core.iab.util;

import android.os.Handler;

import app.billing.ConsumeListenerWrapper;

import java.util.List;

/**
 * Stand-in for the in-app billing helper: consumes purchases, which takes them out of the store's
 * inventory.
 */
public class ConsumeTask implements Runnable {
    public final PurchaseHelper helper;
    public final List<Purchase> purchases;

    /**
     * Listener and handler are ignored; the helper reports each consume to them.
     */
    public ConsumeTask(PurchaseHelper helper, List<Purchase> purchases, ConsumeListenerWrapper listener, Handler handler, Object multiListener) {
        this.helper = helper;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        for (Purchase purchase : purchases) {
            PurchaseHelper.storeInventory.purchaseMap.remove(purchase.sku);
        }
        helper.flagEndAsync();
    }
}
