/*
 * Manages the purchase and license state of a single premium product through an in-app billing
 * client obtained from the application context. init must run first: it stores the host activity
 * and its application context, loads the verification key and queries product details. purchase
 * and checkLicense send buy and detail requests whose results go to listener objects holding this
 * manager, and revoke sends a consume request. onActivityResult reads the buy result bundle and
 * checks its SHA256withRSA signature. If the check passes, it stores a license string, sets
 * MainActivity.isPro and updates the host's views.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.remote.ui.RemoteActivity;
import app.remote.labels.CodeDecoder;
import app.remote.ui.data.FavoriteStore;

import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LicenseHandler backend that also inherits account helpers such as getKeyString from
 * AccountChecker.
 */
public class HuaweiLicenseManager extends AccountChecker implements LicenseHandler {

    /**
     * Activity passed to init; purchase launches the buy flow from it, and it receives the UI
     * updates after a verified purchase.
     */
    public RemoteActivity host;

    /**
     * Base64 X.509 RSA public key text produced by CodeDecoder; it stays empty until init runs and
     * is decoded again before each signature check.
     */
    public String publicKey = "";

    /**
     * The host's application context, not the activity itself, so it can back the billing client
     * and toasts without holding the activity.
     */
    public Context context;

    public HuaweiLicenseManager() {
    }

    /**
     * Parses the argument as a JSON purchase record, then builds and submits an
     * "iap.consumePurchase" request whose outcome goes to the success and failure listeners.
     */
    public final void consumeOwnedPurchase(Context context, String productId) {


        final String TAG = "c.b.a.n0.e.o";
        Log.i(TAG, "call consumeOwnedPurchase");

        c.d.f.i.b_2 client = c.d.d.a.b.b.c_2.e(context);
        String purchaseToken = "";

        try {
            // A non-JSON argument makes this constructor throw JSONException, so none of the reads
            // below run and purchaseToken stays "".
            JSONObject productOwnedObject = new JSONObject(productId);
            // getX reads throw JSONException when a key is missing, which stops parsing at that
            // field; optX reads fall back to a default instead.
            long applicationId = productOwnedObject.getLong("applicationId");
            boolean autoRenewing = productOwnedObject.getBoolean("autoRenewing");
            String orderId = productOwnedObject.getString("orderId");
            String packageName = productOwnedObject.optString("packageName", null);
            String productId1 = productOwnedObject.getString("productId");
            String productName = productOwnedObject.optString("productName", null);
            // -2147483648L is Integer.MIN_VALUE widened to long, so absent long fields and absent
            // int fields share the same marker value.
            long purchaseTime = productOwnedObject.optLong("purchaseTime", -2147483648L);
            int purchaseState = productOwnedObject.getInt("purchaseState");
            String developerPayload = productOwnedObject.optString("developerPayload", null);
            // Declared outside the try, so this is the only parsed value still in scope after
            // parsing.
            purchaseToken = productOwnedObject.getString("purchaseToken");
            int purchaseType = productOwnedObject.optInt("purchaseType", Integer.MIN_VALUE);
            String currency = productOwnedObject.getString("currency");
            long price = productOwnedObject.getLong("price");
            String country = productOwnedObject.getString("country");
            String lastOrderId = productOwnedObject.optString("lastOrderId", null);
            String productGroup = productOwnedObject.optString("productGroup", null);
            long oriPurchaseTime = productOwnedObject.optLong("oriPurchaseTime", -2147483648L);
            String subscriptionId = productOwnedObject.optString("subscriptionId", null);
            int quantity = productOwnedObject.optInt("quantity", Integer.MIN_VALUE);
            long daysLasted = productOwnedObject.optLong("daysLasted", -2147483648L);
            long numOfPeriods = productOwnedObject.optLong("numOfPeriods", -2147483648L);
            long numOfDiscount = productOwnedObject.optLong("numOfDiscount", -2147483648L);
            long expirationDate = productOwnedObject.optLong("expirationDate", -2147483648L);
            int expirationIntent = productOwnedObject.optInt("expirationIntent", Integer.MIN_VALUE);
            int retryFlag = productOwnedObject.optInt("retryFlag", Integer.MIN_VALUE);
            int introductoryFlag = productOwnedObject.optInt("introductoryFlag", Integer.MIN_VALUE);
            int trialFlag = productOwnedObject.optInt("trialFlag", Integer.MIN_VALUE);
            long cancelTime = productOwnedObject.optLong("cancelTime", -2147483648L);
            int cancelReason = productOwnedObject.optInt("cancelReason", Integer.MIN_VALUE);
            String appInfo = productOwnedObject.optString("appInfo", null);
            int notifyClosed = productOwnedObject.optInt("notifyClosed", Integer.MIN_VALUE);
            int renewStatus = productOwnedObject.optInt("renewStatus", Integer.MIN_VALUE);
            int priceConsentStatus = productOwnedObject.optInt("priceConsentStatus", Integer.MIN_VALUE);
            long renewPrice = productOwnedObject.optLong("renewPrice", -2147483648L);
            boolean subIsvalid = productOwnedObject.optBoolean("subIsvalid", false);
            int cancelledSubKeepDays = productOwnedObject.optInt("cancelledSubKeepDays", Integer.MIN_VALUE);
            int kind = productOwnedObject.optInt("kind", Integer.MIN_VALUE);
            String developerChallenge = productOwnedObject.optString("developerChallenge", null);
            int consumptionState = productOwnedObject.optInt("consumptionState", Integer.MIN_VALUE);
            int acknowledged = productOwnedObject.optInt("acknowledged", Integer.MIN_VALUE);
            String payOrderId = productOwnedObject.optString("payOrderId", null);
            String payType = productOwnedObject.optString("payType", null);
            int deferFlag = productOwnedObject.optInt("deferFlag", Integer.MIN_VALUE);
            String oriSubscriptionId = productOwnedObject.optString("oriSubscriptionId", null);
            int cancelWay = productOwnedObject.optInt("cancelWay", Integer.MIN_VALUE);
            long cancellationTime = productOwnedObject.optLong("cancellationTime", -2147483648L);

        } catch (JSONException e) {
            // Parse failures are only logged; execution continues and the consume request below is
            // still built and sent.
            Log.e(TAG, "createConsumeOwnedPurchaseReq JSONExeption");
        }

        c.d.f.i.h.a_2 req = new c.d.f.i.h.a_2();

        // The client is used through its implementation type so that its field b can be read for
        // transaction ids and its method a can submit requests.
        c.d.f.f.b_2 clientImpl = (c.d.f.i.d_2) client;
        c.d.d.a.b.b.c_2.a((Object) req);
        // The transaction id is derived from the client's field b and the method name, and the
        // same name is passed with the request below so the two match.
        String transactionId = c.d.d.a.b.b.c_2.a(clientImpl.b, "iap.consumePurchase", 40000300);
        c.d.e.a.f.g task
                = clientImpl.a(new c.d.f.i.c_2("iap.consumePurchase", c.d.d.a.b.b.c_2.b(req), transactionId));
        // Listeners are attached after submission; the success listener needs only this manager,
        // and the failure listener also gets the context for user-facing output.
        task.a(new ConsumeSuccessListener(this));
        task.a(new ConsumeFailureListener(this, context));
    }

    /**
     * Submits an "iap.buy" request of the given type and reports an event for it; the client comes
     * from the context field, so init must have run first.
     */
    public final void startPurchase(Activity activity,
                               String skuId, int type) {
        final String TAG = "c.b.a.n0.e.o";
        Log.i(TAG, "call createPurchaseIntent");

        c.d.f.i.b_2 client = c.d.d.a.b.b.c_2.e(context);
        c.d.f.i.h.e req = new c.d.f.i.h.e();
        req.a = type;

        c.d.f.f.b_2 clientImpl = (c.d.f.i.d_2) client;
        c.d.d.a.b.b.c_2.a((Object) req);
        String transactionId = c.d.d.a.b.b.c_2.a(clientImpl.b, "iap.buy", 40000300);
        // type 2 is reported under its own event id
        String eventId = req.a == 2 ? "15110146" : "15110136";
        // The event carries the same serialized request that is submitted below.
        c.d.f.j.c.a_2.b().a(clientImpl.b, eventId, c.d.f.i.d_2.a(c.d.d.a.b.b.c_2.b(req)));

        c.d.e.a.f.g task
                = clientImpl.a(new c.d.f.i.j("iap.buy", c.d.d.a.b.b.c_2.b(req), transactionId));
        // Both listeners receive the activity, which gives them an activity from which to continue
        // the buy flow or report its failure.
        task.a(new PurchaseIntentListener(this, activity));
        task.a(new ActivityFailureListener(this, activity));
    }

    /**
     * Submits an "iap.getSkuDetails" request; OwnershipSuccessListener handles the reply and
     * ToastFailureListener reports errors through the given context.
     */
    public final void querySkuDetails(Context context) {
        c.d.f.i.b_2 mClient = c.d.d.a.b.b.c_2.e(context);

        c.d.f.i.h.c_2 req = new c.d.f.i.h.c_2();
        ArrayList<String> productIdList = new ArrayList<>();
        // The same product id string is used by purchase and revoke.
        productIdList.add("torlenex.remote.premium.huawei");

        c.d.f.f.b_2 clientImpl = (c.d.f.i.d_2) mClient;
        c.d.d.a.b.b.c_2.a((Object) req);
        String transactionId = c.d.d.a.b.b.c_2.a(clientImpl.b, "iap.getSkuDetails", 40000300);
        c.d.e.a.f.g task
                = clientImpl.a(new c.d.f.i.i("iap.getSkuDetails", c.d.d.a.b.b.c_2.b(req), transactionId));
        task.a(new OwnershipSuccessListener(this));
        task.a(new ToastFailureListener(this, context));
    }


    /**
     * requestCode and resultCode are ignored; the outcome comes only from the "returnCode" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        c.d.d.a.b.b.c_2.e(context);
        // A null intent or null extras is replaced with an empty one so the reads below return
        // defaults instead of failing.
        if (data == null) {
            data = new Intent();
        }
        Bundle bundleData = data.getExtras();
        if (bundleData == null) {
            bundleData = new Bundle();
        }

        // A missing returnCode defaults to 1; for example an empty bundle gives code 1, which
        // matches none of 0, 60000 or 60051 and shows "Payment failed".
        int code = bundleData.getInt("returnCode", 1);
        String msg = bundleData.getString("errMsg");
        String signature = "";
        String inAppPurchaseData = bundleData.getString("inAppPurchaseData");
        signature = bundleData.getString("Signature");
        c.d.f.j.d.a_2.c("IapClientImpl", "getBuyResultInfoFromIntent:" + code);
        // Only code 0 runs signature verification; the other codes just show a message.
        if (code == 0) {

            boolean isSuccess;
            // The key is decoded again here, so verification does not depend on the value left in
            // the field by init.
            publicKey = (new CodeDecoder()).decode("uW0M8o0y8WRHmA2DG52sSn07tIMdWWV58WfP8wfSzIfOTW0H8AhN8wfSSWfrSWcZmKClhYCv80M7V5MuWWSAt3CW3oMZ6IOxJVMGVpMW8uV1Wof7g5OU8wcn6TcpS5Wv6IfZm0dn6qCWO7iehqmWWLF1ZwM0O7Oz3Yf7G3mLVwOGZ1O8Vum0u08lTIVLWw2PNE23hYhsOV09Vr0dSnmu33ml35VOOrOimoCR6qCCgnClmfsk3qj1VKtDhqSOO5ZD6nj1t50kV3fyJHcKV0dsu7jwu3Rwt1o7ZnMUupR26pwwgI0NuVS7Gfhkm32ptLOvVARCZniEuH2danSLVwCuNntDhAMN8pgvVffqJVMDtffnhVVDgWeR6HxEm3XE8oVUVffzmARfZEcPVA2WJpwnZkcegYhDu3mMurZvhWWezWDazqtn6o0sTfsiV3IUOqdSNwSdg5mzJqh1Joc2uKSA6E21WumfJqmRWptvgWcBVEcfOYdkSWhCNwhxVwMzgngAhYhMSIfS8Wi=");
            // An empty key counts as a failed check and skips the crypto calls.
            if (TextUtils.isEmpty(publicKey)) {
                Log.e("HMS_LOG_CipherUtil", "publicKey is null");
                isSuccess = false;
            } else {
                try {

                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    // Flag 0 is Base64.DEFAULT; the decoded bytes must be an X.509
                    // SubjectPublicKeyInfo for generatePublic to accept them.
                    byte[] encodedKey = Base64.decode(publicKey, 0);
                    PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

                    Signature signatureCheck = Signature.getInstance("SHA256WithRSA");
                    signatureCheck.initVerify(pubKey);
                    // The signature covers the UTF-8 bytes of the inAppPurchaseData string exactly
                    // as received, so any change to that string makes verify return false.
                    signatureCheck.update(inAppPurchaseData.getBytes("utf-8"));
                    isSuccess = signatureCheck.verify(Base64.decode(signature, 0));

                } catch (NoSuchAlgorithmException e) {

                    isSuccess = false;
                    Log.e("HMS_LOG_CipherUtil", "doCheck NoSuchAlgorithmException" + e);
                } catch (InvalidKeySpecException e) {

                    isSuccess = false;
                    Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeySpecException" + e);
                } catch (InvalidKeyException e) {

                    isSuccess = false;
                    Log.e("HMS_LOG_CipherUtil", "doCheck InvalidKeyException" + e);
                } catch (SignatureException e) {

                    isSuccess = false;
                    Log.e("HMS_LOG_CipherUtil", "doCheck SignatureException" + e);
                } catch (UnsupportedEncodingException e) {

                    isSuccess = false;
                    Log.e("HMS_LOG_CipherUtil", "doCheck UnsupportedEncodingException" + e);
                }
            }

            // Only a verified signature grants the license; a successful payment whose signature
            // fails the check changes no state.
            if (isSuccess) {
                FavoriteStore store = new FavoriteStore(host);
                // Persisting the key string under "LCS_CODE" lets the license survive the restart
                // the toast asks for, while isPro covers the running process.
                store.putString("LCS_CODE", getKeyString());
                MainActivity.isPro = true;
                host.refreshUpgradeView();
                host.dismissDialog();
                Toast.makeText(host, host.getString(R.string.msg_thank_you_purchase_need_restart), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Pay successful, sign failed", Toast.LENGTH_SHORT).show();
            }

            return;
        } else if (code == 60000) {
            Toast.makeText(context, "User cancel", Toast.LENGTH_SHORT).show();
        } else if (code == 60051) {
            Toast.makeText(context, "You have owned the product", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Starts a type 0 purchase of the premium product from the host activity; any exception is
     * logged and not passed to the caller.
     */
    @Override
    public void purchase() {
        try {
            String productId = "torlenex.remote.premium.huawei";
            startPurchase(host, productId, 0);
        } catch (Exception e) {
            Log.e("c.b.a.n0.e.o", "Error:" + e.getMessage());
        }
    }

    /**
     * Nothing is released here; pending tasks keep their own listener references.
     */
    @Override
    public void destroy() {

    }

    /**
     * Must run before the other methods, since they read host and context; the detail query at the
     * end checks ownership at startup.
     */
    @Override
    public void init(RemoteActivity host) {
        this.host = host;
        this.context = host.getApplicationContext();
        publicKey = (new CodeDecoder()).decode("uW0M8o0y8WRHmA2DG52sSn07tIMdWWV58WfP8wfSzIfOTW0H8AhN8wfSSWfrSWcZmKClhYCv80M7V5MuWWSAt3CW3oMZ6IOxJVMGVpMW8uV1Wof7g5OU8wcn6TcpS5Wv6IfZm0dn6qCWO7iehqmWWLF1ZwM0O7Oz3Yf7G3mLVwOGZ1O8Vum0u08lTIVLWw2PNE23hYhsOV09Vr0dSnmu33ml35VOOrOimoCR6qCCgnClmfsk3qj1VKtDhqSOO5ZD6nj1t50kV3fyJHcKV0dsu7jwu3Rwt1o7ZnMUupR26pwwgI0NuVS7Gfhkm32ptLOvVARCZniEuH2danSLVwCuNntDhAMN8pgvVffqJVMDtffnhVVDgWeR6HxEm3XE8oVUVffzmARfZEcPVA2WJpwnZkcegYhDu3mMurZvhWWezWDazqtn6o0sTfsiV3IUOqdSNwSdg5mzJqh1Joc2uKSA6E21WumfJqmRWptvgWcBVEcfOYdkSWhCNwhxVwMzgngAhYhMSIfS8Wi=");

        querySkuDetails(context);
    }

    /**
     * Messages are ignored by this backend.
     */
    @Override
    public void onMessage(String message) {

    }

    /**
     * Passes the product id string to consumeOwnedPurchase, which tries to parse it as JSON; a
     * plain id fails to parse and is logged, and the consume request is still sent.
     */
    @Override
    public void revoke() {
        Log.d("c.b.a.n0.e.o", "Revoke license...");
        try {
            String productId = "torlenex.remote.premium.huawei";
            consumeOwnedPurchase(context, productId);
        } catch (Exception e) {
            Log.e("c.b.a.n0.e.o", e.getMessage());
        }
    }

    /**
     * Repeats the startup detail query; its result is applied by OwnershipSuccessListener, and
     * exceptions are only logged.
     */
    @Override
    public void checkLicense() {
        try {
            Log.d("c.b.a.n0.e.o", "Checking license.....");
            querySkuDetails(context);
        } catch (Exception e) {
            Log.e("c.b.a.n0.e.o", e.getMessage());
        }
    }
}
