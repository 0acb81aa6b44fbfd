/*
 * Rebuilds a RegisterRequest from a Parcel by reading tagged fields up to the end offset from
 * validateHeader. Field 1 is an int, fields 2 and 4 are strings and field 3 is a byte array. They
 * reach the constructor in field-id order, and ensureAtEnd then checks the final position.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starts at 0 and keeps that value unless field 1 is read.
        int code = 0;
        String s = null;
        byte[] bytes = null;
        String s1 = null;
        int end = ParcelReader.validateHeader(parcel);

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits select the field, so a header of 0x00200003 masks to 3 and reads the
            // byte array; unknown ids are skipped.
            switch (65535 & header) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    s = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    bytes = ParcelReader.readByteArray(parcel, header);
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
        // Fields absent from the parcel are passed as null, or 0 for the code.
        return new RegisterRequest(code, s, bytes, s1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequest[size];
    }
}
