/*
 * Runnable that lazily opens a ConnectionChannel for a shared AuthContext and stores it there. The
 * field is left null when connecting fails.
 */
package app.ads.formats;

import app.ads.common.connection.ConnectionChannel;
import app.ads.services.NetworkException;

import java.io.IOException;

public final class ConnectionOpener implements Runnable {
    public AuthContext holder;

    public ConnectionOpener(AuthContext holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // Nothing is opened if a channel already exists or the holder is disabled. The channel
            // is assigned only after connect returns without throwing.
            if (this.holder.channel == null && this.holder.enabled) {
                ConnectionChannel channel = new ConnectionChannel(this.holder.context, 30000L, false, false);
                channel.connect(true);
                this.holder.channel = channel;
            }
        } catch (NetworkException | IOException e) {
            this.holder.channel = null;
        }
    }
}
