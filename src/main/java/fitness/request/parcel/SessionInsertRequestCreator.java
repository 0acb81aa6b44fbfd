/*
 * Rebuilds a SessionInsertRequest from a parcel holding a Session at field 1, typed lists of
 * DataSet and DataPoint at fields 2 and 3, and a listener binder at field 4.
 */
package fitness.request.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;

public final class SessionInsertRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.validateHeader(parcel);
        Session session = null;
        // Both lists stay null if their fields are absent, unlike in GoalsReadRequestCreator,
        // which preallocates empty lists.
        ArrayList dataSets = null;
        ArrayList data = null;
        IBinder listener = null;
        while (parcel.dataPosition() < i)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    session = (Session) ParcelReader.readParcelable(parcel, readInt, Session.CREATOR);
                    break;
                case 2:
                    // createTypedList builds each element with DataSet.CREATOR, and field 3 does
                    // the same with DataPoint.CREATOR.
                    dataSets = ParcelReader.createTypedList(parcel, readInt, DataSet.CREATOR);
                    break;
                case 3:
                    data = ParcelReader.createTypedList(parcel, readInt, DataPoint.CREATOR);
                    break;
                case 4:
                    listener = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);

        // Passes fields 1 to 4 in id order; skipped unknown ids have no effect on the result.
        return new SessionInsertRequest(session, dataSets, data, listener);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SessionInsertRequest[i];
    }
}
