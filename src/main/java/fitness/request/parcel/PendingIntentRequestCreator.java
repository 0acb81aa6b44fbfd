/*
 * Rebuilds a zzw from a parcel holding a PendingIntent at field 1 and a listener binder at field
 * 2.
 */
package fitness.request.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.zzw;

public final class PendingIntentRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End position of this object's fields, used as the loop bound and checked by ensureAtEnd
        // after the loop.
        int i = ParcelReader.validateHeader(parcel);
        PendingIntent pendingIntent = null;
        IBinder listener = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    // PendingIntent.CREATOR is passed so the nested field is rebuilt as a
                    // PendingIntent.
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 2:
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // Either value is null when its field was not written.
        return new zzw(pendingIntent, listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzw[i];
    }
}
