/*
 * Consulted by MediaStatusUpdater: one method sets a display flag, the other supplies a list.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaStatus;

import java.util.List;

/**
 * Filter.
 */
public interface MediaStatusFilter {
  boolean shouldDisplay(MediaStatus status);
  List getFilteredItems(MediaStatus mediaStatus);
}
