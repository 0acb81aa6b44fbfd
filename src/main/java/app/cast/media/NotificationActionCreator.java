/*
 * Rebuilds NotificationAction from a parcel, reading headed fields up to the end that ParcelReader
 * reports and choosing each one by the header's low 16 bits.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.cast.framework.media.NotificationAction;

/**
 * Creator.
 */
public final class NotificationActionCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    String str = null;
    int i = 0;
    String str2 = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      int i2 = 65535 & readInt;
      // Ids 2 and 4 are both strings and become the first and third constructor arguments; id 3 is
      // the int between them. Absent fields stay null or 0.
      if (i2 == 2) {
        str = ParcelReader.readString(parcel, readInt);
      } else if (i2 == 3) {
        i = ParcelReader.readInt(parcel, readInt);
      } else if (i2 != 4) {
        ParcelReader.skipField(parcel, readInt);
      } else {
        str2 = ParcelReader.readString(parcel, readInt);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new NotificationAction(str, i, str2);
  }

  @Override
  public final Object[] newArray(int i) {
    return new NotificationAction[i];
  }
}
