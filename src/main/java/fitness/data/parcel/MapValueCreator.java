/*
 * Rebuilds a MapValue from a parcel's tagged fields: field 1 is an int format and field 2 a float
 * value, and any other id is skipped.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.MapValue;

public final class MapValueCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        // Both default to zero when their fields are absent, so a parcel with neither field gives
        // MapValue(0, 0f).
        int format = 0;
        float fpValue = 0f;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            switch (0xFFFF & header)
            {
                case 1:
                    format = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fpValue = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, once the position has reached end, and only then is the object
        // built.
        ParcelReader.ensureAtEnd(parcel, end);

        return new MapValue(format, fpValue);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new MapValue[i];
    }
}
