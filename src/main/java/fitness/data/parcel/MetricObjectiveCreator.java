/*
 * Rebuilds a Goal.MetricObjective from three tagged fields, a string at id 1 and doubles at ids 2
 * and 3, and passes them to the constructor in that order.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.Goal;

public final class MetricObjectiveCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Stays null if field 1 is missing, and the constructor receives it as is.
        String dataType = null;
        // Both doubles default to 0.0 when their fields are absent.
        double value = 0.0, last_seen_revision = 0.0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // Dispatches on the field id in the low 16 bits of the header, and sends unknown ids
            // to skipField.
            switch (0xffff & readInt)
            {
                case 1:
                    dataType = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    value = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 3:
                    last_seen_revision = ParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new Goal.MetricObjective(dataType, value, last_seen_revision);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new Goal.MetricObjective[i];
    }
}
