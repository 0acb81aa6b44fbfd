/*
 * Rebuilds an ErrorResponseData from a Parcel by reading tagged fields up to the end offset from
 * validateHeader. Field 2 supplies an int code and field 3 a string message, and both are passed
 * to the constructor. Other ids are skipped, and ensureAtEnd checks the final position.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

public final class ErrorResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String message = null;
        // When field 2 is missing, code stays 0.
        int code = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits choose the branch; for example, 0x00100002 masks to 2 and is
            // read as the code.
            switch (65535 & header) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    message = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // The message is null when field 3 was not in the parcel.
        return new ErrorResponseData(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorResponseData[size];
    }
}
