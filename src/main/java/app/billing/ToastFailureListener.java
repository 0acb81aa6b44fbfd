/*
 * Handles a failed request by logging it, setting MainActivity.isPro to false and showing a short
 * toast. For an ApiException with status code 60050 the toast asks the user to sign in. Other
 * ApiExceptions show the exception message, and any other exception shows a generic "error" text.
 */
package app.billing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.torlenex.remote.MainActivity;

import app.vendor.iap.api.ApiException;
import app.vendor.tasks.listeners.FailureListener;

public class ToastFailureListener implements FailureListener {
    public final Context context;

    public ToastFailureListener(HuaweiLicenseManager manager, Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("c.b.a.n0.e.o", e.getMessage());
        MainActivity.isPro = false;
        if (e instanceof ApiException) {
            int returnCode = ((ApiException) e).status.statusCode;
            if (returnCode == 60050) {
                Toast.makeText(this.context, "Please sign in to the app with a HUAWEI ID.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this.context, "error", Toast.LENGTH_SHORT).show();
        }
    }
}
