/*
 * Continues BillingManager.purchase once the purchase helper's setup finishes. On success it picks
 * a developer payload from the device's "com.google" accounts, stores it in
 * BillingManager.activePayload and launches the purchase flow for the premium sku with request
 * code 10005. A non-zero setup response is only logged and launches nothing.
 */
package app.billing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Log;

import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.SetupListener;

public class PurchaseSetupListener implements SetupListener {
    public final BillingManager manager;
    public final PurchaseListener purchaseListener;

    public PurchaseSetupListener(BillingManager manager, PurchaseListener purchaseListener) {
        this.manager = manager;
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void onSetupFinished(BillingResult result) {

        Log.d(BillingManager.getTag(), "Finished setup purchase helper: response code=[" + result.response + "], message=[" + result.message + "]");

        if (result.response != 0) {

            // oh noes, there was a problem.
            Log.d(BillingManager.getTag(), "Problem setting up In-app Billing: " + result);
        } else {

            // Billing is set up: pick the account used as payload, then launch the purchase flow.
            Log.d(BillingManager.getTag(), "In-app Billing successfully initialized. " + result);

            // With no accounts or a lookup error the payload stays "UNKNOWN", and with exactly one
            // account it becomes that account's name. With two or more, the system account chooser
            // opens with request code 10001, but this launch keeps "UNKNOWN" because the flow
            // starts right after without waiting for the choice.
            String payload = "UNKNOWN";
            try {
                Account[] accounts = manager.getAccounts(manager.activity, "com.google");
                Log.d("c.b.a.n0.e.a", "accounts=[" + accounts.length + "], accounts=[" + accounts + "]");

                int i = 0;
                for (Account acc : accounts) {
                    Log.d("c.b.a.n0.e.a", "acc.name[" + i + "]=[" + acc.name + "]type=[" + acc.type + "]");
                    i += 1;
                }

                if (accounts.length == 1) {
                    payload = (accounts)[0].name;
                } else if (accounts.length > 1) {
                    manager.activity.startActivityForResult(
                            AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, true, null, null, null, null),
                            10001);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            BillingManager.activePayload = payload;

            Log.d(BillingManager.getTag(), "Upgrade button is clicked launching purchase flow for upgrade.");
            manager.purchaseHelper.launchPurchaseFlow(manager.activity, "torlenex.remote.premium", 10005, purchaseListener, BillingManager.activePayload);
        }
    }
}
