package app.remote.core.iab.util;

/**
 * Stand-in for the in-app billing helper: told when an inventory query ends.
 */
public interface InventoryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
