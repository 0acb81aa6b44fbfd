/*
 * Rebuilds a zzbdd from a Parcel. It walks field headers up to the end offset from the header,
 * keeps field 2 as a string and skips every other field.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbdd;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbdd[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null if field 2 never appears; a repeated field 2 keeps the last value read.
        String value = null;
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            if ((65535 & header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                value = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbdd(value);
    }
}
