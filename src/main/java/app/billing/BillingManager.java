/*
 * Drives in-app purchases and licence checks through two PurchaseHelper instances that share one
 * decoded public key: purchaseHelper runs the buy flow and inventoryHelper runs inventory queries.
 * init must run first because it creates both helpers. purchase, checkLicense and revoke then
 * start helper setup and hand results to listener objects that call back into this manager.
 * onActivityResult turns the purchase screen's result intent into a BillingResult for the purchase
 * listener. destroy disposes and nulls both helpers, which the listeners check before doing any
 * work.
 */
package app.billing;

import android.content.Intent;
import android.util.Log;

import app.remote.ui.RemoteActivity;
import app.remote.core.iab.util.BillingResult;
import app.remote.core.iab.util.InventoryListener;
import app.remote.core.iab.util.Purchase;
import app.remote.core.iab.util.PurchaseHelper;
import app.remote.labels.CodeDecoder;
import lib.support.internal.billing.security.SignatureVerifier;

import org.json.JSONException;

public class BillingManager extends AccountChecker implements LicenseHandler {

    /**
     * destroy sets both helpers to null; listeners treat a null helper as a disposed manager and
     * return early.
     */
    public PurchaseHelper inventoryHelper;
    public PurchaseHelper purchaseHelper;
    public RemoteActivity activity;

    /**
     * Holds the decoded public key after init; both helpers receive it for signature checks.
     */
    public String payload = "";
    /**
     * Static developer payload for the next purchase launch, shared by every instance;
     * PurchaseSetupListener and onMessage overwrite it.
     */
    public static String activePayload = "";

    @Override
    public void init(RemoteActivity activity) {
        this.activity = activity;

        String base64EncodedPublicKey = "";

        // The key is kept encoded in the source and decoded at runtime before it reaches the
        // helpers.
        base64EncodedPublicKey = new CodeDecoder().decodeKey(
                "uW0M8o0y8WRHmA2DG52sSn07tIMdWWV58WfP8wfSzIfOTW0H8AhN8wfSSWfrSWcZmKClhYCv80M7V5MuWWSAt3CW3oMZ6IOxJVMGVpMW8uV1Wof7g5OU8wcn6TcpS5Wv6IfZm0dn6qCWO7iehqmWWLF1ZwM0O7Oz3Yf7G3mLVwOGZ1O8Vum0u08lTIVLWw2PNE23hYhsOV09Vr0dSnmu33ml35VOOrOimoCR6qCCgnClmfsk3qj1VKtDhqSOO5ZD6nj1t50kV3fyJHcKV0dsu7jwu3Rwt1o7ZnMUupR26pwwgI0NuVS7Gfhkm32ptLOvVARCZniEuH2danSLVwCuNntDhAMN8pgvVffqJVMDtffnhVVDgWeR6HxEm3XE8oVUVffzmARfZEcPVA2WJpwnZkcegYhDu3mMurZvhWWezWDazqtn6o0sTfsiV3IUOqdSNwSdg5mzJqh1Joc2uKSA6E21WumfJqmRWptvgWcBVEcfOYdkSWhCNwhxVwMzgngAhYhMSIfS8Wi=");

        payload = base64EncodedPublicKey;

        // Create the helpers, passing them our activity and the public key to verify signatures with
        purchaseHelper = new PurchaseHelper(activity, payload);
        inventoryHelper = new PurchaseHelper(activity, payload);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PurchaseHelper helper = purchaseHelper;
        // Only results carrying the purchase helper's request code are handled; others return
        // before any helper check runs.
        if (requestCode != helper.requestCode) {
            return;
        }
        // These checks throw if the helper was disposed or never finished setup, so init and a
        // completed setup are preconditions.
        helper.checkNotDisposed();
        helper.checkSetupDone("handleActivityResult");
        helper.flagEndAsync();

        // A missing result intent reports error -1002 with no purchase.
        if (data == null) {
            helper.logError("Null data in IAB activity result.");
            BillingResult result = new BillingResult(-1002, "Null data in IAB result");
            if (helper.purchaseListener != null) {
                helper.purchaseListener.onPurchaseFinished(result, null);
            }
            return;
        }

        // The response code may arrive as an Integer or a Long; a missing code is treated as 0
        // (OK), and any other type throws instead of reporting through the listener.
        Object responseObject = data.getExtras().get("RESPONSE_CODE");
        int responseCode;
        if (responseObject == null) {
            helper.logError("Intent with no response code, assuming OK (known issue)");
            responseCode = 0;
        } else if (responseObject instanceof Integer) {
            responseCode = (Integer) responseObject;
        } else if (responseObject instanceof Long) {
            responseCode = (int) ((Long) responseObject).longValue();
        } else {
            helper.logError("Unexpected type for intent response code.");
            helper.logError(responseObject.getClass().getName());
            throw new RuntimeException("Unexpected type for intent response code: " + responseObject.getClass().getName());
        }

        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        // resultCode -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; only RESULT_OK together
        // with response 0 goes on to parse and verify the purchase.
        if (resultCode == -1 && responseCode == 0) {
            if (helper.debugLogging) {
                Log.d(helper.debugTag, "Successful resultcode from purchase activity.");
            }
            helper.logDebug("Purchase data: " + purchaseData);
            helper.logDebug("Data signature: " + dataSignature);
            helper.logDebug("Extras: " + data.getExtras());
            helper.logDebug("Expected item type: " + helper.purchasingItemType);

            // Without both the JSON and its signature nothing can be verified, so the listener
            // gets -1008 and no purchase.
            if (purchaseData == null || dataSignature == null) {
                helper.logError("BUG: either purchaseData or dataSignature is null.");
                helper.logDebug("Extras: " + data.getExtras().toString());
                BillingResult result = new BillingResult(-1008, "IAB returned null purchaseData or dataSignature");
                if (helper.purchaseListener != null) {
                    helper.purchaseListener.onPurchaseFinished(result, null);
                }
                return;
            }

            Purchase purchase;
            try {
                purchase = new Purchase(helper.purchasingItemType, purchaseData, dataSignature);
                String sku = purchase.sku;

                // Verify the signature of the purchase data against the public key
                if (!SignatureVerifier.verifyPurchase(helper.signatureBase64, purchaseData, dataSignature)) {
                    helper.logError("Purchase signature verification FAILED for sku " + sku);
                    BillingResult verificationFailed = new BillingResult(-1003, "Signature verification failed for sku " + sku);
                    if (helper.purchaseListener != null) {
                        helper.purchaseListener.onPurchaseFinished(verificationFailed, purchase);
                    }
                    return;
                }
                if (helper.debugLogging) {
                    Log.d(helper.debugTag, "Purchase signature successfully verified.");
                }
            } catch (JSONException e) {
                helper.logError("Failed to parse purchase data.");
                e.printStackTrace();
                BillingResult result = new BillingResult(-1002, "Failed to parse purchase data.");
                if (helper.purchaseListener != null) {
                    helper.purchaseListener.onPurchaseFinished(result, null);
                }
                return;
            }

            // Reaching here means the data parsed and the signature matched, so the listener sees
            // response 0 with the purchase.
            if (helper.purchaseListener != null) {
                helper.purchaseListener.onPurchaseFinished(new BillingResult(0, "Success"), purchase);
            }
        } else if (resultCode == -1) {
            helper.logDebug("Result code was OK but in-app billing response was not OK: " + PurchaseHelper.getResponseDesc(responseCode));
            if (helper.purchaseListener != null) {
                helper.purchaseListener.onPurchaseFinished(new BillingResult(responseCode, "Problem purchashing item."), null);
            }
        } else if (resultCode == 0) {
            helper.logDebug("Purchase canceled - Response: " + PurchaseHelper.getResponseDesc(responseCode));
            BillingResult result = new BillingResult(-1005, "User canceled.");
            if (helper.purchaseListener != null) {
                helper.purchaseListener.onPurchaseFinished(result, null);
            }
        } else {
            helper.logError("Purchase failed. Result code: " + Integer.toString(resultCode) + ". Response: " + PurchaseHelper.getResponseDesc(responseCode));
            BillingResult result = new BillingResult(-1006, "Unknown purchase response.");
            if (helper.purchaseListener != null) {
                helper.purchaseListener.onPurchaseFinished(result, null);
            }
        }
    }

    @Override
    public void purchase() {

        try {
            // Setup is asynchronous, and PurchaseSetupListener launches the purchase flow once it
            // finishes. If startSetup throws, the flow is launched directly with the current
            // activePayload and request code 10005.
            PurchaseListener purchaseListener = new PurchaseListener(this);
            try {
                Log.d(BillingManager.getTag(), "Setting up purchase helper...");
                purchaseHelper.startSetup(new PurchaseSetupListener(this, purchaseListener));
            } catch (Exception ex) {
                Log.e(BillingManager.getTag(), ex.getMessage());

                purchaseHelper.launchPurchaseFlow(activity, "torlenex.remote.premium", 10005, purchaseListener, activePayload);
            }

        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

    public static String getTag() {
        return "c.b.a.n0.e.h";
    }

    /**
     * InventorySetupListener runs the query and passes its results to callback once setup
     * finishes. If startSetup throws, the query is tried directly, and a second failure is only
     * logged.
     */
    public final void setupInventory(InventoryListener callback) {
        try {
            Log.d(BillingManager.getTag(), "Setting up inventory helper...");

            inventoryHelper.startSetup(new InventorySetupListener(this, callback));
        } catch (Exception ex) {
            try {
                Log.e(BillingManager.getTag(), ex.getMessage());
                inventoryHelper.queryInventoryAsync(callback);
            } catch (Exception exInternal) {
                Log.e(BillingManager.getTag(), exInternal.getMessage());
            }
        }
    }

    /**
     * Overwrites the shared payload that later purchase launches send.
     */
    @Override
    public void onMessage(String message) {
        activePayload = message;
    }

    /**
     * Runs an inventory query with ConsumeInventoryListener, which consumes an owned premium
     * purchase.
     */
    @Override
    public void revoke(){
        // Check for revoked license
        Log.d(BillingManager.getTag(), "Revoke license...");
        try {
            setupInventory(new ConsumeInventoryListener(this));
        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

    /**
     * Runs an inventory query with LicenseCheckListener, which marks the user as pro when the
     * premium purchase's payload matches a device account.
     */
    @Override
    public void checkLicense() {
        // Check for license
        try {
            Log.d(BillingManager.getTag(), "Checking license.....");
            setupInventory(new LicenseCheckListener(this));
        } catch (Exception ex) {
            Log.e(BillingManager.getTag(), ex.getMessage());
        }
    }

    /**
     * Each helper is disposed before being nulled so pending listeners see null and stop;
     * exceptions during disposal are swallowed.
     */
    @Override
    public void destroy() {
        try {
            if (purchaseHelper != null) purchaseHelper.dispose();
            if (inventoryHelper != null) inventoryHelper.dispose();

            purchaseHelper = null;
            inventoryHelper = null;
        } catch (Exception ex) {

        }
    }

}
