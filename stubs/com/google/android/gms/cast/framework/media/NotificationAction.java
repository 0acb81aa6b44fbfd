package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for Play Services cast: a button of the media notification (action, icon, description).
 */
public class NotificationAction {
    public final String action;
    public final int iconResId;
    public final String contentDescription;

    public NotificationAction(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }
}
