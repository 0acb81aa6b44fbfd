/*
 * Reports a failed purchase-intent request by logging the message and showing it in a short toast
 * on the held activity. When the failure is an ApiException, it also logs the status code. The
 * manager passed to the constructor is not kept.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import app.vendor.iap.api.ApiException;
import app.vendor.tasks.listeners.FailureListener;

public class ActivityFailureListener implements FailureListener {
    public final Activity activity;

    public ActivityFailureListener(HuaweiLicenseManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("c.b.a.n0.e.o", e.getMessage());
        // Toast to show the error message
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        if (e instanceof ApiException) {
            int returnCode = ((ApiException) e).status.statusCode;
            Log.e("c.b.a.n0.e.o", "createPurchaseIntent, returnCode: " + returnCode);
        }
    }
}
