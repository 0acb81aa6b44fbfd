package app.vendor.iap.api;

import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: a failed call with its status.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
