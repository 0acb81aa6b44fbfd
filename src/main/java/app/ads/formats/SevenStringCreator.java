/*
 * Rebuilds a zzeby from a Parcel that holds up to seven string fields with ids 2 through 8. It
 * reads the header to get the end offset and loops over field headers until that offset. Each
 * known id's string goes into its own local, and unknown ids are skipped. The strings are then
 * passed to the constructor in id order.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzeby;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzeby[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every string stays null when its field is absent, and a repeated id overwrites the
        // earlier value.
        String field8 = null;
        // The header is read before the other locals are set, but those assignments do not touch
        // the parcel, so this order does not change what is read.
        int end = ParcelReader.validateHeader(parcel);
        String field7 = null;
        String field6 = null;
        String field5 = null;
        String field4 = null;
        String field3 = null;
        String field2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                // Skipping unknown ids lets a parcel with extra fields still be read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order; for example, field id 5 becomes the fourth argument.
        return new zzeby(field2, field3, field4, field5, field6, field7, field8);
    }
}
