/*
 * Rebuilds a ChannelIdValue from a Parcel by reading tagged fields up to the end offset that
 * validateHeader returns. The int from field 2 and the strings from fields 3 and 4 go to the
 * constructor in that order. Any other id goes to skipField, and ensureAtEnd checks the final
 * position.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s1 = null;
        // Fields are read only while the parcel position is below this offset.
        int end = ParcelReader.validateHeader(parcel);
        // If field 2 never appears, the constructor receives 0.
        int type = 0;
        String s = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id, so 0x00080004 selects id
            // 4.
            switch (65535 & header) {
                case 2:
                    type = ParcelReader.readInt(parcel, header);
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
        // Strings that are not present are passed as null.
        return new ChannelIdValue(type, s, s1);
    }


    @Override
    public final Object[] newArray(int size) {
        return new ChannelIdValue[size];
    }
}
