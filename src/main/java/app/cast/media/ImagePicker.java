package app.cast.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

/**
 * Picker.
 */
public class ImagePicker {
  @Deprecated
  public WebImage getFirstImage(MediaMetadata metadata) {
    // A null metadata, null image list or empty list all yield null rather than an exception.
    if (metadata == null ||
        metadata.a == null ||
        metadata.a.isEmpty()) {
      return null;
    } else {
      return (WebImage) metadata.a.get(0);
    }
  }

  public ImagePicker() {
    // The stub is created and immediately dropped; it holds this picker but nothing keeps a
    // reference to it.
    new ImagePickerStub(this, null);
  }
}
