/*
 * Binder endpoint through which another process asks the wrapped ImagePicker for an image:
 * onTransact unmarshals each call by its code, runs it and writes the reply. Both onPickImage
 * overloads end in getFirstImage, so the ImageHints or int argument does not change which image is
 * chosen.
 */
package app.cast.media;

import android.os.Parcel;

import app.ads.formats.ParcelableBinder;
import app.ads.formats.ParcelUtil;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

/**
 * Stub.
 */
public final class ImagePickerStub extends ParcelableBinder implements IImagePicker {
  public ImagePicker imagePicker;

  public ImagePickerStub(ImagePicker imagePicker, ConstructorMarker nil) {
    this.imagePicker = imagePicker;
    // Registers this object under the interface descriptor, so a queryLocalInterface lookup in the
    // same process gets it directly.
    attachInterface(this, "com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  public final WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
    if (this.imagePicker == null) {
      throw null;
    }
    int unusedValue = imageHints.a;
    return this.imagePicker.getFirstImage(mediaMetadata);
  }

  @Override
  public final int getVersion() {
    return 12211278;
  }

  @Override
  public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
    // Codes the base class handles are answered first; only the rest reach the checks below.
    if (dispatchTransaction(i, parcel, parcel2, i2)) {
      return true;
    }
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            // Codes other than 1 to 4 return false, telling Binder the transaction was not
            // handled.
            return false;
          }
          // Code 4 reads MediaMetadata and then ImageHints; this order must match how the caller
          // wrote them.
          WebImage image = onPickImage((MediaMetadata) ParcelUtil.readParcelable(parcel, MediaMetadata.CREATOR), (ImageHints) ParcelUtil.readParcelable(parcel, ImageHints.CREATOR));
          // writeNoException goes before the result because the caller reads the exception header
          // first.
          parcel2.writeNoException();
          ParcelUtil.writeParcelable(parcel2, image);
          return true;
        }
        int version = getVersion();
        parcel2.writeNoException();
        parcel2.writeInt(version);
        return true;
      }
      c.c.b.a.n.a_2 wrapper = getWrappedClientObject();
      parcel2.writeNoException();
      ParcelUtil.writeInterface(parcel2, wrapper);
      return true;
    }
    // Code 1 reads the metadata followed by a plain int instead of ImageHints.
    WebImage image2 = onPickImage((MediaMetadata) ParcelUtil.readParcelable(parcel, MediaMetadata.CREATOR), parcel.readInt());
    parcel2.writeNoException();
    ParcelUtil.writeParcelable(parcel2, image2);
    return true;
  }

  @Override
  public final c.c.b.a.n.a_2 getWrappedClientObject() {
    return new c.c.b.a.n.c_2(this.imagePicker);
  }

  @Override
  public final WebImage onPickImage(MediaMetadata mediaMetadata, int i) {
    return this.imagePicker.getFirstImage(mediaMetadata);
  }
}
