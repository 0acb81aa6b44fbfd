/*
 * Rebuilds a GoalsReadRequest from a parcel holding a client binder at field 1 and three lists at
 * fields 2 to 4. The lists are allocated before the loop and filled by readList rather than
 * replaced. The request therefore always receives non-null lists, which are empty when their
 * fields are missing.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.request.GoalsReadRequest;

import java.util.ArrayList;

public final class GoalsReadRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateHeader(parcel);
        // These three lists are never reassigned; only readList adds to them.
        ArrayList activityTypes = new ArrayList();
        ArrayList dataTypes = new ArrayList();
        ArrayList data = new ArrayList();
        IBinder client = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    client = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 2:
                    // Each list field passes this class's class loader for resolving element
                    // classes.
                    ParcelReader.readList(parcel, readInt, activityTypes, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 3:
                    ParcelReader.readList(parcel, readInt, dataTypes, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                case 4:
                    ParcelReader.readList(parcel, readInt, data, GoalsReadRequestCreator.class.getClassLoader());
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // The client comes first in the arguments, then the lists in field order 2, 3, 4.
        return new GoalsReadRequest(client, activityTypes, dataTypes, data);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GoalsReadRequest[i];
    }
}
