/*
 * Receives the purchase-intent result and starts the payment screen from its status's pending
 * intent, using request code 10005. A null result or status sets MainActivity.isPro to false,
 * while a null pending intent is only logged. Once the screen is started, the licence key is
 * written to the host's FavoriteStore under "LCS_CODE".
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.torlenex.remote.MainActivity;
import com.huawei.hms.support.api.client.Status;

import app.remote.ui.data.FavoriteStore;
import app.vendor.iap.api.results.PurchaseIntentResult;
import app.vendor.tasks.listeners.SuccessListener;

public class PurchaseIntentListener implements SuccessListener {

    public final HuaweiLicenseManager manager;
    public final Activity activity;

    public PurchaseIntentListener(HuaweiLicenseManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        PurchaseIntentResult result = (PurchaseIntentResult) o;
        Log.i("c.b.a.n0.e.o", "createPurchaseIntent, onSuccess");

        if (result == null) {
            Log.e("c.b.a.n0.e.o", "result is null");
            MainActivity.isPro = false;
            return;
        }
        Status status = result.status;
        if (status == null) {
            Log.e("c.b.a.n0.e.o", "status is null");
            MainActivity.isPro = false;
            return;
        }
        PendingIntent intent = status.pendingIntent;

        // Without a pending intent there is no screen to start, so isPro is left unchanged.
        if (intent != null) {
            try {
                // Start the payment screen, then store the key
                this.activity.startIntentSenderForResult(intent.getIntentSender(),
                        10005, null, 0,
                        0, 0);

                FavoriteStore fs = new FavoriteStore(this.manager.host);
                fs.putString("LCS_CODE", this.manager.getKeyString());
            } catch (IntentSender.SendIntentException exp) {
                Log.e("c.b.a.n0.e.o", exp.getMessage());
            }

        } else {
            Log.e("c.b.a.n0.e.o", "intent is null");

        }
    }
}
