package app.vendor.iap.api.results;

import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the answer to a purchase request.
 */
public class PurchaseIntentResult {
    public Status status;
}
