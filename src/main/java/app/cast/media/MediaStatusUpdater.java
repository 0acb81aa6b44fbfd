package app.cast.media;

import app.cast.media.l;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

/**
 * Applies the host's filter to its current MediaStatus and MediaInfo.
 */
public final class MediaStatusUpdater {
  public l host;

  public final void updateMediaStatus() {
    MediaStatus status;
    l owner = this.host;
    // Does nothing when no filter is set or there is no current status.
    if (owner.i != null && (status = owner.d()) != null) {
      status.r = this.host.i.shouldDisplay(status);
      List items = this.host.i.getFilteredItems(status);
      MediaInfo info = this.host.c();
      // Without a MediaInfo the filtered list is computed but dropped.
      if (info != null) {
        info.i = items;
      }
    }
  }

  public MediaStatusUpdater(l owner) {
    this.host = owner;
  }
}
