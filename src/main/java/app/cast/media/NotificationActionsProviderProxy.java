/*
 * Client-side proxy for the notification actions provider, keeping the remote binder and its
 * interface descriptor through BaseProxy; it adds no methods.
 */
package app.cast.media;

import android.os.IBinder;

import app.ads.formats.BaseProxy;

/**
 * Proxy to INotificationActionsProvider.
 */
public final class NotificationActionsProviderProxy extends BaseProxy implements INotificationActionsProvider {
    public NotificationActionsProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
