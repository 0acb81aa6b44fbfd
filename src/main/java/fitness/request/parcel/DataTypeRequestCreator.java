/*
 * Rebuilds a zzaj from a parcel holding a DataType at field 1 and a binder at field 2. The fields
 * may come in either order, and any other id is skipped.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzaj;

public final class DataTypeRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Holds the end position of this object's data: the loop stops there and ensureAtEnd
        // checks it afterwards.
        int i = ParcelReader.validateHeader(parcel);
        DataType dataType = null;
        IBinder callback = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    // Passes DataType.CREATOR to readParcelable to build the nested object from
                    // this field.
                    dataType = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 2:
                    callback = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // Either argument is null if its field never appeared.
        return new zzaj(dataType, callback);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzaj[i];
    }
}
