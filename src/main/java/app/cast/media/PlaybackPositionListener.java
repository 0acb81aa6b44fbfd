/*
 * Callback taking a position and a duration together, both as long.
 */
package app.cast.media;

/**
 * Listener.
 */
public interface PlaybackPositionListener {
  void onPositionChanged(long position, long duration);
}
