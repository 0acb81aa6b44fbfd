/*
 * Rebuilds a zzar from a parcel holding two binders, at fields 1 and 3, and a PendingIntent at
 * field 2.
 */
package fitness.request.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.zzar;

public final class PendingListenerRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateHeader(parcel);
        // listener and callback are both raw binders, told apart only by their field ids, 1 and 3.
        IBinder listener = null;
        PendingIntent pendingIntent = null;
        IBinder callback = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    callback = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // Arguments follow field ids 1, 2 and 3, and each stays null when its field is absent.
        return new zzar(listener, pendingIntent, callback);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzar[i];
    }
}
