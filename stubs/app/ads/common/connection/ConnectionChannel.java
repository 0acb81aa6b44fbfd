package app.ads.common.connection;

import android.content.Context;

import app.ads.services.NetworkException;

import java.io.IOException;

/**
 * Stand-in for the AdMob SDK's connection to the ad service; the service cannot be reached from here, so connecting
 * fails with a NetworkException.
 */
public class ConnectionChannel {
    public final Context context;
    public final long timeoutMillis;

    public ConnectionChannel(Context context, long timeoutMillis, boolean secure, boolean retry) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
    }

    public void connect(boolean wait) throws NetworkException, IOException {
        throw new NetworkException("The ad service cannot be reached.");
    }
}
