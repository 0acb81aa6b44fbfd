package app.cast.media;

import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Carries the channel's answer to a request back to its operation as the operation's result.
 */
public class ResultForwarder {
  public final CastRemoteOperation operation;
  public final RemoteMediaClient host;

  public ResultForwarder(CastRemoteOperation operation, RemoteMediaClient host) {
    this.operation = operation;
    this.host = host;
  }

  public void onRequestCompleted(long requestId, int statusCode, JSONObject customData) {
    // The request id is dropped; only the status code and custom data reach the operation.
    operation.a(new CastResultImpl(new Status(statusCode), customData));
  }
}
