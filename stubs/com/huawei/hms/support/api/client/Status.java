package com.huawei.hms.support.api.client;

import android.app.PendingIntent;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: a call's status code, message and the intent that continues it.
 */
public class Status {
    public int statusCode;
    public String statusMessage;
    public PendingIntent pendingIntent;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
