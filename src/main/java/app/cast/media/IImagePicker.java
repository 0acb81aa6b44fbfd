package app.cast.media;

import android.os.IInterface;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

/**
 * An image picker, as the cast framework calls it across the binder.
 */
public interface IImagePicker extends IInterface {
  WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints);

  /**
   * An overload that takes an image type code instead of hints.
   */
  WebImage onPickImage(MediaMetadata mediaMetadata, int type);

  c.c.b.a.n.a_2 getWrappedClientObject();

  /**
   * Lets a caller ask which version of the picker it holds.
   */
  int getVersion();
}
