/*
 * Holds the ConsumeInventoryListener that started a consume; ConsumeTask receives this wrapper as
 * its listener.
 */
package app.billing;

public class ConsumeListenerWrapper {

    public final ConsumeInventoryListener inventoryListener;

    public ConsumeListenerWrapper(ConsumeInventoryListener inventoryListener) {
        this.inventoryListener = inventoryListener;
    }
}
