package app.cast.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote media client: its lock (a_3), channel (c_3), listeners (g), status filter (i), and the
 * receiver's current media status and item.
 */
public class l {
  public final Object a_3 = new Object();
  public final MediaChannel c_3;
  public final List g = new ArrayList();
  public MediaStatusFilter i;
  public MediaStatus mediaStatus;
  public MediaInfo mediaInfo;

  public l(MediaChannel channel) {
    this.c_3 = channel;
  }

  public MediaInfo c() {
    return mediaInfo;
  }

  public MediaStatus d() {
    return mediaStatus;
  }
}
