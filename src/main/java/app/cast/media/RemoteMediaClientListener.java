package app.cast.media;

/**
 * A listener of the remote media client, told before each request runs.
 */
public interface RemoteMediaClientListener {
  /**
   * Called before the request is sent, not after it completes.
   */
  void onSendingRemoteMediaRequest();
}
