package app.ads.formats;

/**
 * Hands one web socket message to the client.
 */
public class MessageTask implements Runnable {
    public final WebSocketListener listener;
    public final String text;

    public MessageTask(WebSocketListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this task. The text is passed on unchanged.
        listener.client.handleMessage(text);
    }
}
