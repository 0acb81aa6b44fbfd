/*
 * Bare holder of a key set and a flag, with no behavior.
 */
package app.cast.media;

import java.util.Set;

/**
 * Holds state.
 */
public final class MediaStateHolder {
  public Set activeKeys;
  public boolean enabled;
}
