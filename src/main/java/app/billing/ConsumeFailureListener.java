/*
 * Handles a failed consume request by logging the error and showing its message in a short toast
 * on the stored context. For an ApiException it also logs the status code. The manager argument is
 * accepted but not stored.
 */
package app.billing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.vendor.iap.api.ApiException;
import app.vendor.tasks.listeners.FailureListener;

public class ConsumeFailureListener implements FailureListener {
    public final Context context;

    public ConsumeFailureListener(HuaweiLicenseManager manager, Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("c.b.a.n0.e.o", e.getMessage());
        Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Log.e("c.b.a.n0.e.o", "consumeOwnedPurchase fail,returnCode: " + apiException.status.statusCode);
        }
    }
}
