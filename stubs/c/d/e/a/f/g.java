package c.d.e.a.f;

import app.vendor.iap.api.ApiException;
import app.vendor.tasks.listeners.FailureListener;
import app.vendor.tasks.listeners.SuccessListener;

import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: a task that has already failed, as every call does for a user who is not signed in.
 */
public class g {
    public final Exception failure = new ApiException(new Status(60050, "HUAWEI ID not signed in"));

    public g a(SuccessListener listener) {
        return this;
    }

    public g a(FailureListener listener) {
        listener.onFailure(failure);
        return this;
    }
}
