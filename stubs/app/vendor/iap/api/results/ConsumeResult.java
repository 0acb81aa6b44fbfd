package app.vendor.iap.api.results;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the answer to a consume request.
 */
public class ConsumeResult {
    public String consumePurchaseData;
}
