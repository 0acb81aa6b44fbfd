/*
 * Each call answers at once on the caller's thread. The IAB helper it imitates binds the billing
 * service, queries the inventory on a background thread and takes purchases through the activity
 * result.
 */
package app.remote.core.iab.util;

import android.util.Log;

import app.billing.PurchaseListener;
import app.remote.ui.RemoteActivity;

/**
 * Stand-in for the in-app billing helper and the store behind it. The store answers unpaid: setup
 * reports billing unavailable, the inventory is empty and a purchase flow fails. Only a test's own
 * call may change setupResponse or put a purchase into storeInventory.
 */
public class PurchaseHelper {
    public static int setupResponse = 3;
    public static final Inventory storeInventory = new Inventory();

    public int requestCode;
    public PurchaseListener purchaseListener;
    public boolean debugLogging = false;
    public String debugTag = "PurchaseHelper";
    public String purchasingItemType;
    public String signatureBase64;
    public boolean setupDone = false;
    public boolean disposed = false;
    public String asyncOperation = null;

    public PurchaseHelper(RemoteActivity activity, String base64PublicKey) {
        this.signatureBase64 = base64PublicKey;
    }

    public void startSetup(SetupListener listener) {
        checkNotDisposed();
        setupDone = setupResponse == 0;
        listener.onSetupFinished(new BillingResult(setupResponse, setupDone ? "Setup successful." : "Billing service unavailable on device."));
    }

    public void launchPurchaseFlow(RemoteActivity activity, String sku, int requestCode, PurchaseListener listener, String payload) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        this.purchasingItemType = "inapp";
        flagEndAsync();
        // No purchase intent is ever started: the listener always gets response 3 and a null
        // purchase.
        listener.onPurchaseFinished(new BillingResult(3, "Unable to buy item"), null);
    }

    public void queryInventoryAsync(InventoryListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        Inventory inventory = new Inventory();
        inventory.purchaseMap.putAll(storeInventory.purchaseMap);
        flagEndAsync();
        listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), inventory);
    }

    public void dispose() {
        setupDone = false;
        disposed = true;
        purchaseListener = null;
    }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("PurchaseHelper was disposed of, so it cannot be used.");
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            logError("Illegal state for operation (" + operation + "): billing is not set up.");
            throw new IllegalStateException("Billing is not set up. Can't perform operation: " + operation);
        }
    }

    public void flagStartAsync(String operation) {
        if (asyncOperation != null) {
            throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    public void flagEndAsync() {
        asyncOperation = null;
    }

    public void logDebug(String message) {
        if (debugLogging) Log.d(debugTag, message);
    }

    public void logError(String message) {
        Log.e(debugTag, "In-app billing error: " + message);
    }

    public static String getResponseDesc(int code) {
        String[] descriptions = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        return code >= 0 && code < descriptions.length ? descriptions[code] : String.valueOf(code) + ":Unknown IAB Helper Error";
    }
}
