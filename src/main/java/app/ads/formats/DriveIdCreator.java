/*
 * Rebuilds a zzbtr from a Parcel. It walks field headers up to the end offset taken from the
 * header, reads field 2 as a DriveId through DriveId.CREATOR and skips any other field.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.internal.zzbtr;

public final class DriveIdCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbtr[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Remains null if field 2 is absent; a repeated field 2 overwrites the earlier value.
        DriveId driveId = null;
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            if ((65535 & header) != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                driveId = (DriveId) ParcelReader.readParcelable(parcel, header, DriveId.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzbtr(driveId);
    }
}
