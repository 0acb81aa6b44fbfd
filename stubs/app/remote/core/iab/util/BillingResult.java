package app.remote.core.iab.util;

/**
 * Stand-in for the in-app billing helper (no registry serves it): the outcome of one billing call.
 */
public class BillingResult {
    public int response;
    public String message;

    public BillingResult(int response, String message) {
        this.response = response;
        // Null or empty messages are kept; the helper shows only the code text.
        this.message = message + " (response: " + PurchaseHelper.getResponseDesc(response) + ")";
    }

    public boolean isFailure() {
        return response != 0;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
