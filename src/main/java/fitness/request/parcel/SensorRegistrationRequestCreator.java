/*
 * Rebuilds a zzao from up to thirteen tagged parcel fields: a data source and type, two binders, a
 * PendingIntent, three ints, four longs and a list of LocationRequest objects. The loop reads each
 * header and dispatches on the id in its low 16 bits. Ids outside 1 to 13 are skipped. The locals
 * are grouped by type rather than by field order, so the constructor call puts them back into
 * field-id order.
 */
package fitness.request.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzao;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class SensorRegistrationRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // The four long fields 6, 7, 9 and 12 each default to 0 when absent.
        long interval = 0L;
        long fastestInterval = 0L;
        long endTime = 0L;
        long maxDelay = 0L;
        DataSource dataSource = null;
        DataType type = null;
        IBinder callback = null;
        // Holds the PendingIntent from field 8; the two binders are callback, from field 3, and
        // app, from field 13.
        PendingIntent listener = null;
        // Null unless field 11 is present, in which case createTypedList supplies a list built
        // with LocationRequest.CREATOR.
        ArrayList requestParams = null;
        IBinder app = null;
        // The three int fields 4, 5 and 10 each default to 0.
        int sampling_rate = 0;
        int last_seen_revision = 0;
        int fitness_updates = 0;

        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // A repeated id overwrites the earlier value, because each case only assigns.
            switch (0xffff & readInt)
            {
                case 1:
                    dataSource = (DataSource) ParcelReader.readParcelable(parcel, readInt, DataSource.CREATOR);
                    break;
                case 2:
                    type = (DataType) ParcelReader.readParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 3:
                    callback = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 4:
                    sampling_rate = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    last_seen_revision = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    interval = ParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    fastestInterval = ParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    listener = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 9:
                    endTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    fitness_updates = ParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    requestParams = ParcelReader.createTypedList(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 12:
                    maxDelay = ParcelReader.readLong(parcel, readInt);
                    break;
                case 13:
                    app = ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        // Arguments run in field-id order 1 through 13, which differs from the order in which the
        // locals are declared; keep the two in step when adding a field.
        return new zzao(dataSource, type, callback, sampling_rate, last_seen_revision, interval, fastestInterval, listener, endTime, fitness_updates, requestParams, maxDelay, app);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzao[i];
    }
}
