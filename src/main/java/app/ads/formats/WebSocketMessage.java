package app.ads.formats;

/**
 * A text message that came in over a web socket.
 */
public class WebSocketMessage {
    public final String text;

    public WebSocketMessage(String text) {
        // The text is kept as given; null is not rejected.
        this.text = text;
    }
}
