package app.cast.media;

import app.ads.formats.RequestRefusedException;

import org.json.JSONObject;

/**
 * The channel a remote media client sends its requests on; each request gives its request id.
 */
public interface MediaChannel {
  long load(ResultForwarder request);

  /**
   * May refuse before sending by throwing RequestRefusedException instead of returning a request
   * id.
   */
  long updateQueue(ResultForwarder request, int insertBefore, long playPosition, Object items, int repeatMode, Object customData, JSONObject queueData) throws RequestRefusedException;
}
