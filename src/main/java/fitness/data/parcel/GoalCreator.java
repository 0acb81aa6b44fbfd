/*
 * Rebuilds a Goal from a parcel by reading tagged fields in a loop until the data position reaches
 * the end returned by ParcelReader.validateHeader, then checking that end with ensureAtEnd. The
 * field id in the low 16 bits of each header picks one constructor argument, so fields may arrive
 * in any order. Fields that are not read keep their defaults: zero times, an empty list, a zero
 * int and null nested objects. Unknown ids are skipped.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.Goal;

import java.util.ArrayList;

public final class GoalCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Created before the loop so the Goal gets an empty list rather than null when field 3 is
        // missing; field 3 is read into this list instead of replacing it.
        ArrayList list = new ArrayList();
        long startTime = 0L;
        long endTime = 0L;
        Goal.Recurrence recurrence = null;
        Goal.MetricObjective metricObjective = null;
        Goal.DurationObjective durationObjective = null;
        Goal.FrequencyObjective freq = null;
        // Filled from field 5 as an int, and 0 when that field is absent.
        int last_seen_revision = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // Each case only assigns, so a repeated id leaves the value read last, except field 3,
            // which reads into the shared list.
            switch (0xffff & readInt)
            {
                case 1:
                    startTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    endTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    // Passes this class's class loader for resolving the classes of the list
                    // elements.
                    ParcelReader.readList(parcel, readInt, list, GoalCreator.class.getClassLoader());
                    break;
                case 4:
                    recurrence = (Goal.Recurrence) ParcelReader.readParcelable(parcel, readInt, Goal.Recurrence.CREATOR);
                    break;
                case 5:
                    last_seen_revision = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    metricObjective = (Goal.MetricObjective) ParcelReader.readParcelable(parcel, readInt, Goal.MetricObjective.CREATOR);
                    break;
                case 7:
                    durationObjective = (Goal.DurationObjective) ParcelReader.readParcelable(parcel, readInt, Goal.DurationObjective.CREATOR);
                    break;
                case 8:
                    freq = (Goal.FrequencyObjective) ParcelReader.readParcelable(parcel, readInt, Goal.FrequencyObjective.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        // Arguments follow field ids 1 through 8 in order.
        return new Goal(startTime, endTime, list, recurrence, last_seen_revision, metricObjective, durationObjective, freq);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Called by the Parcelable framework to make a typed array of the requested size, with
        // every element null.
        return new Goal[i];
    }
}
