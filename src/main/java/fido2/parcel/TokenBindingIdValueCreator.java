/*
 * Rebuilds a TokenBindingIdValue from a Parcel by reading tagged fields until the block's end
 * offset, then passing one int and two strings to the constructor in field-id order. Unknown field
 * ids are skipped, and the final position is checked against the end offset.
 */
package fido2.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.fido2.api.common.TokenBindingIdValue;

public final class TokenBindingIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str1 = null;
        int i1 = ParcelReader.validateHeader(parcel);
        // Field 2 is a primitive int, so when the parcel omits it the constructor receives 0
        // rather than null.
        int i = 0;
        String str = null;
        do {
            if (parcel.dataPosition() >= i1) {
                break;
            }
            int l = parcel.readInt();
            // The low 16 bits of the header select the field, and the full header is passed on to
            // the reader call.
            switch (0xffff & l) {
                case 2:
                    i = ParcelReader.readInt(parcel, l);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, l);
                    break;
                case 4:
                    str1 = ParcelReader.readString(parcel, l);
                    break;
                default:
                    ParcelReader.skipField(parcel, l);
                    break;
            }
        } while (true);
        ParcelReader.ensureAtEnd(parcel, i1);
        // Fields absent from the parcel stay at their starting values: 0 for id 2 and null for ids
        // 3 and 4.
        return new TokenBindingIdValue(i, str, str1);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenBindingIdValue[i];
    }
}
