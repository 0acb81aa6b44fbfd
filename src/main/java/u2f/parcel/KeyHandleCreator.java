/*
 * Rebuilds a KeyHandle from a Parcel by reading tagged fields until the end offset that
 * validateHeader returns. Field 1 is an int, field 2 a byte array, field 3 a string and field 4 a
 * list built element by element with Transport.CREATOR. The four values go to the constructor in
 * field-id order, and any other id is skipped.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

import java.util.ArrayList;

public final class KeyHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 1 is a primitive int, so it becomes 0 when the parcel omits it.
        int code = 0;
        int end = ParcelReader.validateHeader(parcel);
        String s = null;
        byte[] bytes = null;
        ArrayList<Transport> transports = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; the whole header is still passed to each
            // reader call.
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
                    // Each list element is decoded by Transport.CREATOR, so the list's contents
                    // depend on that creator.
                    transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // Fields that were not read stay null, or 0 for the code.
        return new KeyHandle(code, bytes, s, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KeyHandle[size];
    }
}
