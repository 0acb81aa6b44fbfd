package app.ads.formats;

/**
 * Settings of a web socket connection.
 */
public class WebSocketConfig {
}
