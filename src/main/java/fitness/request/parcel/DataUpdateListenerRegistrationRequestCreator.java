/*
 * Rebuilds a DataUpdateListenerRegistrationRequest from four tagged parcel fields at ids 1 to 4: a
 * DataSource, a DataType, a PendingIntent and a listener binder. The loop reads headers until the
 * end position from validateHeader, and each id picks which local to fill. Fields that are missing
 * stay null, and unknown ids are skipped.
 */
package fitness.request.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;

public final class DataUpdateListenerRegistrationRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateHeader(parcel);
        DataSource dataSource = null;
        DataType dataType = null;
        PendingIntent pendingIntent = null;
        IBinder listener = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    // The nested object is built through the CREATOR passed in, here
                    // DataSource.CREATOR.
                    dataSource = (DataSource) ParcelReader.readParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    // Kept as a raw IBinder, with no interface wrapping at this point.
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // Constructor arguments match field ids 1 to 4 in order, so reordering cases here does not
        // change the argument order.
        return new DataUpdateListenerRegistrationRequest(dataSource, dataType, pendingIntent, listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new DataUpdateListenerRegistrationRequest[i];
    }
}
