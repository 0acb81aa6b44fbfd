/*
 * Rebuilds NotificationOptions from a parcel. Each loop pass reads a header int, switches on its
 * low 16 bits and stores the field in one local. After the loop each local holds the last value
 * seen for its id, or null or 0 if that id never appeared. Ids 2 to 5 give the list, int array,
 * long and string, ids 6 to 32 give the 27 ints, and id 33 gives the binder, matching the
 * constructor's argument order.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;

/**
 * Creator for NotificationOptions.
 */
public final class NotificationOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end marks where this object's data stops; the loop reads no header at or past it, and the
    // same value is passed to ensureAtEnd afterwards.
    int end = ParcelReader.validateHeader(parcel);
    String str = null;
    IBinder iBinder = null;
    long longValue = 0L;
    ArrayList list = null;
    int[] ints = null;
    int i = 0;
    int i2 = 0;
    int i3 = 0;
    int i4 = 0;
    int i5 = 0;
    int i6 = 0;
    int i7 = 0;
    int i8 = 0;
    int i9 = 0;
    int i10 = 0;
    int i11 = 0;
    int i12 = 0;
    int i13 = 0;
    int i14 = 0;
    int i15 = 0;
    int i16 = 0;
    int i17 = 0;
    int i18 = 0;
    int i19 = 0;
    int i20 = 0;
    int i21 = 0;
    int i22 = 0;
    int i23 = 0;
    int i24 = 0;
    int i25 = 0;
    int i26 = 0;
    int i27 = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only the low 16 bits select the case, while the full header is still passed to the reader;
      // for example 0x0008000A masks to 10 and lands in i5.
      switch (65535 & readInt) {
        case 2:
          list = ParcelReader.createStringList(parcel, readInt);
          break;
        case 3:
          ints = ParcelReader.createIntArray(parcel, readInt);
          break;
        case 4:
          longValue = ParcelReader.readLong(parcel, readInt);
          break;
        case 5:
          str = ParcelReader.readString(parcel, readInt);
          break;
        case 6:
          i = ParcelReader.readInt(parcel, readInt);
          break;
        case 7:
          i2 = ParcelReader.readInt(parcel, readInt);
          break;
        case 8:
          i3 = ParcelReader.readInt(parcel, readInt);
          break;
        case 9:
          i4 = ParcelReader.readInt(parcel, readInt);
          break;
        case 10:
          i5 = ParcelReader.readInt(parcel, readInt);
          break;
        case 11:
          i6 = ParcelReader.readInt(parcel, readInt);
          break;
        case 12:
          i7 = ParcelReader.readInt(parcel, readInt);
          break;
        case 13:
          i8 = ParcelReader.readInt(parcel, readInt);
          break;
        case 14:
          i9 = ParcelReader.readInt(parcel, readInt);
          break;
        case 15:
          i10 = ParcelReader.readInt(parcel, readInt);
          break;
        case 16:
          i11 = ParcelReader.readInt(parcel, readInt);
          break;
        case 17:
          i12 = ParcelReader.readInt(parcel, readInt);
          break;
        case 18:
          i13 = ParcelReader.readInt(parcel, readInt);
          break;
        case 19:
          i14 = ParcelReader.readInt(parcel, readInt);
          break;
        case 20:
          i15 = ParcelReader.readInt(parcel, readInt);
          break;
        case 21:
          i16 = ParcelReader.readInt(parcel, readInt);
          break;
        case 22:
          i17 = ParcelReader.readInt(parcel, readInt);
          break;
        case 23:
          i18 = ParcelReader.readInt(parcel, readInt);
          break;
        case 24:
          i19 = ParcelReader.readInt(parcel, readInt);
          break;
        case 25:
          i20 = ParcelReader.readInt(parcel, readInt);
          break;
        case 26:
          i21 = ParcelReader.readInt(parcel, readInt);
          break;
        case 27:
          i22 = ParcelReader.readInt(parcel, readInt);
          break;
        case 28:
          i23 = ParcelReader.readInt(parcel, readInt);
          break;
        case 29:
          i24 = ParcelReader.readInt(parcel, readInt);
          break;
        case 30:
          i25 = ParcelReader.readInt(parcel, readInt);
          break;
        case 31:
          i26 = ParcelReader.readInt(parcel, readInt);
          break;
        case 32:
          i27 = ParcelReader.readInt(parcel, readInt);
          break;
        // Id 33 is the only binder field and is read as an IBinder, not as a typed interface.
        case 33:
          iBinder = ParcelReader.readBinder(parcel, readInt);
          break;
        default:
          // Unknown ids, including 0, 1 and any id above 33, go to skipField instead of being
          // stored.
          ParcelReader.skipField(parcel, readInt);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // The 27 ints i to i27 are passed in id order, so i comes from id 6 and i27 from id 32;
    // reordering these arguments would silently shift every value.
    return new NotificationOptions(list, ints, longValue, str, i, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, iBinder);
  }

  @Override
  public final Object[] newArray(int i) {
    return new NotificationOptions[i];
  }
}
