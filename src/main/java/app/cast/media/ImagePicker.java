/*
 * Default image choice: getFirstImage returns the first entry of the metadata's image list, and
 * the stub built in the constructor routes binder calls to it.
 */
package app.cast.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

/**
 * Picker.
 */
public class ImagePicker {
  @Deprecated
  public WebImage getFirstImage(MediaMetadata metadata) {
    // Null metadata, a null list or an empty list all give null.
    if (metadata == null ||
        metadata.a == null ||
        metadata.a.isEmpty()) {
      return null;
    } else {
      return (WebImage) metadata.a.get(0);
    }
  }

  /**
   * The binder through which the cast framework calls this picker.
   */
  public final ImagePickerStub stub;

  public ImagePicker() {
    this.stub = new ImagePickerStub(this, null);
  }
}
