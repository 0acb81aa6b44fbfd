/*
 * Rebuilds a zzbjp from a Parcel. It reads the header to get the end offset, walks the field
 * headers up to that offset, keeps the byte array from field id 2 and skips every other field.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbjp;

public final class ByteArrayCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbjp[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null if field 2 is absent; if the id repeats, the last value read wins.
        byte[] bytes = null;
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            if ((65535 & header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                bytes = ParcelReader.readByteArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbjp(bytes);
    }
}
