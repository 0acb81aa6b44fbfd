/*
 * Rebuilds a zzah request from a parcel, keeping only the binder in field 1 and skipping every
 * other field.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.zzah;

public final class ClientRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Stays null when field 1 is absent, and zzah is then built with null.
        IBinder callback = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int.
            if ((0xffff & readInt) != 1)
            {
                ParcelReader.skipField(parcel, readInt);
            }
            else
            {
                callback = ParcelReader.readBinder(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new zzah(callback);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzah[i];
    }
}
