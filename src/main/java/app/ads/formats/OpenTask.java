package app.ads.formats;

/**
 * Tells the client that its web socket opened.
 */
public class OpenTask implements Runnable {
    public final WebSocketListener listener;

    public OpenTask(WebSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this task, as MessageTask does.
        listener.client.handleOpen();
    }
}
