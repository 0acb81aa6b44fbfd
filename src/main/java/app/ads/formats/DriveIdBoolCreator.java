/*
 * Rebuilds a zzbrg from a Parcel by walking field headers up to the end offset taken from the
 * header. Field 2 is read as a DriveId through DriveId.CREATOR, field 3 as a boolean, and any
 * other id is skipped.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.zzbrg;

public final class DriveIdBoolCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbrg[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        // Defaults to false, just as driveId defaults to null, when the field never appears in the
        // parcel.
        boolean flag = false;
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int i = 65535 & header;
            // Field 2 is tested first; the switch then handles boolean field 3 and skips all other
            // ids.
            if (i != 2) {
                switch (i) {
                    case 3:
                        flag = ParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            } else {
                driveId = (DriveId) ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbrg(driveId, flag);
    }
}
