/*
 * Rebuilds a SignResponseData from a Parcel by reading tagged fields until the end offset from
 * validateHeader. Field 2 is a byte array, field 3 a string and field 4 a second byte array, and
 * they go to the constructor in that order after the end check.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s = null;
        byte[] bytes1 = null;
        int end = ParcelReader.validateHeader(parcel);
        byte[] bytes = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits pick the field: 0x00100004 masks to 4 and fills bytes1, while ids
            // outside 2 to 4 are skipped.
            switch (65535 & header) {
                case 2:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                case 3:
                    s = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    bytes1 = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // bytes comes from field 2 and bytes1 from field 4; either one is null if the parcel omits
        // it.
        return new SignResponseData(bytes, s, bytes1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignResponseData[size];
    }
}
