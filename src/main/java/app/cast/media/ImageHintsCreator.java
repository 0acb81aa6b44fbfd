/*
 * Rebuilds ImageHints from a parcel by reading field headers up to the end that ParcelReader
 * reports. The low 16 bits of each header are the field id, and ids 2, 3 and 4 become the three
 * constructor arguments in that order. Other ids go to skipField, missing ids stay 0, and a
 * repeated id keeps its last value.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.cast.framework.media.ImageHints;

/**
 * CREATOR impl.
 */
public final class ImageHintsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    int i = 0;
    int i2 = 0;
    int i3 = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      int i4 = 65535 & readInt;
      if (i4 == 2) {
        i = ParcelReader.readInt(parcel, readInt);
      } else if (i4 == 3) {
        i2 = ParcelReader.readInt(parcel, readInt);
      } else if (i4 != 4) {
        ParcelReader.skipField(parcel, readInt);
      } else {
        i3 = ParcelReader.readInt(parcel, readInt);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ImageHints(i, i2, i3);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ImageHints[i];
  }
}
