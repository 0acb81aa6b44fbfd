package app.remote.core.iab.util;

/**
 * Stand-in for the in-app billing helper: told when the billing setup ends.
 */
public interface SetupListener {
    void onSetupFinished(BillingResult result);
}
