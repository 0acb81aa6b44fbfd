package app.ads.formats;

/**
 * A web socket connection and the listener its events go to.
 */
public class WebSocket {
    /**
     * Public and mutable; null until a listener is assigned.
     */
    public WebSocketListener listener;
}
