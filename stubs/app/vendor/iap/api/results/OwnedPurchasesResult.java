package app.vendor.iap.api.results;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: the purchases a user owns.
 */
public class OwnedPurchasesResult {
    public List<String> purchaseDataList = new ArrayList<String>();
}
