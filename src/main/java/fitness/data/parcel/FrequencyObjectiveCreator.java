/*
 * Rebuilds a Goal.FrequencyObjective from a parcel by scanning tagged fields up to the end
 * position returned by the header check, and keeps only field 1 as the frequency.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.Goal;

public final class FrequencyObjectiveCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Stays 0 if field 1 is absent, and a repeated field 1 overwrites the earlier value.
        int frequency = 0;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id, and every other id goes to
            // skipField.
            if ((0xffff & readInt) != 1)
                ParcelReader.skipField(parcel, readInt);
            else
                frequency = ParcelReader.readInt(parcel, readInt);
        }
        ParcelReader.ensureAtEnd(parcel, end);

        return new Goal.FrequencyObjective(frequency);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new Goal.FrequencyObjective[i];
    }
}
