/*
 * Rebuilds a RegisterResponseData from a Parcel by reading tagged fields until the end offset from
 * validateHeader. Field 1 supplies an int, field 2 a byte array, and fields 3 and 4 strings. The
 * values are passed to the constructor in field-id order after ensureAtEnd checks the position.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;

public final class RegisterResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 1 does not appear, the code passed on is 0.
        int code = 0;
        int end = ParcelReader.validateHeader(parcel);
        String s1 = null;
        String s = null;
        byte[] bytes = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id, so 0x00040001 selects id 1; ids
            // other than 1 to 4 go to skipField.
            switch (65535 & header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.readByteArray(parcel, header);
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
        // Any field not read is passed as null, or 0 for the code.
        return new RegisterResponseData(code, bytes, s, s1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterResponseData[size];
    }
}
