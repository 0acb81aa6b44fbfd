/*
 * Rebuilds a zzaa from a parcel, taking the binder at field 1 and skipping all other fields.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.zzaa;

public final class ListenerRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateHeader(parcel);
        // Null if field 1 never appears; a repeated field 1 keeps the binder read last.
        IBinder listener = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            // Ids other than 1 go to skipField, so only field 1 is kept.
            if ((0xffff & readInt) != 1)
            {
                ParcelReader.skipField(parcel, readInt);
            }
            else
            {
                listener = ParcelReader.readBinder(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        return new zzaa(listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzaa[i];
    }
}
