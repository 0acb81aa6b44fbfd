/*
 * Rebuilds a RegisteredKey from a Parcel by reading tagged fields until the end offset from
 * validateHeader. Field 2 is a nested KeyHandle decoded with KeyHandle.CREATOR, and fields 3 and 4
 * are strings. The three values go to the constructor in field-id order.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        KeyHandle handle = null;
        int end = ParcelReader.validateHeader(parcel);
        String s = null;
        String s1 = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    // The nested KeyHandle is read through KeyHandle.CREATOR, so its own fields
                    // are decoded by that creator; the cast assumes this return type.
                    handle = (KeyHandle) ParcelReader.readParcelable(parcel, header, KeyHandle.CREATOR);
                    break;
                case 3:
                    s = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    s1 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // A KeyHandle or string missing from the parcel is passed as null.
        return new RegisteredKey(handle, s, s1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
