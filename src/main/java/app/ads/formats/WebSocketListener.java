/*
 * Passes socket events to the client's executor. The constructor registers this object as the
 * socket's listener, and each open or message event is queued as a task instead of being handled
 * on the calling thread.
 */
package app.ads.formats;

public final class WebSocketListener {
    public final WebSocketClient client;
    public WebSocket socket;

    public WebSocketListener(WebSocketClient client, WebSocket socket, WebSocketConfig config) {
        this.client = client;
        this.socket = socket;
        socket.listener = this;
    }

    public final void onMessage(WebSocketMessage message) {
        String data = message.text;
        // The log text is built only when debug logging is on; a null message text logs as "ws
        // message: null".
        if (this.client.logger.isDebugEnabled()) {
            Logger logger = this.client.logger;
            String valueOf = String.valueOf(data);
            logger.debug(valueOf.length() != 0 ? "ws message: ".concat(valueOf) : new String("ws message: "), null, new Object[0]);
        }
        this.client.executor.execute(new MessageTask(this, data));
    }

    public final void onOpen() {
        this.client.executor.execute(new OpenTask(this));
    }
}
