/*
 * Rebuilds a DataUpdateRequest from a parcel holding a start time, end time, DataSet and listener
 * binder at field ids 1 to 4, and skips any other id.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;

public final class DataUpdateRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Both times are longs that stay 0 when their fields are absent.
        long startTime = 0L, endTime = 0L;
        DataSet dataSet = null;
        IBinder listener = null;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // A repeated id overwrites the earlier value, because each case only assigns.
            switch (0xffff & readInt)
            {
                case 1:
                    startTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    endTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    dataSet = (DataSet) ParcelReader.readParcelable(parcel, readInt, DataSet.CREATOR);
                    break;
                case 4:
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        // dataSet and listener reach the constructor as null when their fields are missing.
        return new DataUpdateRequest(startTime, endTime, dataSet, listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new DataUpdateRequest[i];
    }
}
