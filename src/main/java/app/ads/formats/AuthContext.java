package app.ads.formats;

import android.content.Context;

import app.ads.common.connection.ConnectionChannel;

/**
 * The connection the ad client keeps: its context, whether it may connect, and the open channel.
 */
public class AuthContext {
    public final Context context;
    /**
     * This is not final, so permission to connect can change later. channel starts null.
     */
    public boolean enabled;
    public ConnectionChannel channel;

    public AuthContext(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
