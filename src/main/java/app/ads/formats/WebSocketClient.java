package app.ads.formats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The client side of a web socket: its log, the executor its events run on, and what it got.
 */
public class WebSocketClient {
    public final Logger logger = new Logger("WebSocket");
    public final Executor executor;
    public final List<String> messages = new ArrayList<String>();
    /**
     * False until handleOpen runs; nothing here sets it back.
     */
    public boolean open;

    public WebSocketClient(Executor executor) {
        this.executor = executor;
    }

    public void handleOpen() {
        open = true;
    }

    public void handleMessage(String text) {
        // Messages accumulate in arrival order and are never removed here.
        messages.add(text);
    }
}
