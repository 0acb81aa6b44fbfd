/*
 * Rebuilds a zzs from a parcel holding a string at field 1 and a binder at field 3, and skips
 * every other id.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.zzs;

public final class SubscriptionRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        String key = null;
        IBinder listener = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // No case handles id 2, so a field 2 goes to skipField along with any other unknown
            // id.
            switch (0xffff & readInt)
            {
                case 1:
                    key = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        // key and listener are null when their fields are missing.
        return new zzs(key, listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzs[i];
    }
}
