package app.cast.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote media client: its lock, channel, listeners, status filter, and the receiver's current
 * media status and item.
 */
public class RemoteMediaClient {
  /**
   * A public lock object; this class never takes it itself.
   */
  public final Object lock = new Object();
  public final MediaChannel channel;
  public final List listeners = new ArrayList();
  public MediaStatusFilter statusFilter;
  /**
   * Null until a status is stored; the getters return whatever is current, including null.
   */
  public MediaStatus mediaStatus;
  public MediaInfo mediaInfo;

  public RemoteMediaClient(MediaChannel channel) {
    this.channel = channel;
  }

  public MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  public MediaStatus getMediaStatus() {
    return mediaStatus;
  }
}
