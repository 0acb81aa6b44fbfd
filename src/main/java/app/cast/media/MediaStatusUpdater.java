/*
 * Pushes the host's filter decisions into its current state; nothing happens without both a filter
 * and a media status.
 */
package app.cast.media;


import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

/**
 * Applies the host's filter to its current MediaStatus and MediaInfo.
 */
public final class MediaStatusUpdater {
  public RemoteMediaClient host;

  public final void updateMediaStatus() {
    MediaStatus status;
    RemoteMediaClient owner = this.host;
    if (owner.statusFilter != null && (status = owner.getMediaStatus()) != null) {
      // getFilteredItems runs even when there is no MediaInfo, and its list is then dropped.
      status.r = this.host.statusFilter.shouldDisplay(status);
      List items = this.host.statusFilter.getFilteredItems(status);
      MediaInfo info = this.host.getMediaInfo();
      if (info != null) {
        info.i = items;
      }
    }
  }

  public MediaStatusUpdater(RemoteMediaClient owner) {
    this.host = owner;
  }
}
