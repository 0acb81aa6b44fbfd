/*
 * Rebuilds a RawBucket from a parcel. It reads seven tagged fields in whatever order they appear,
 * up to the end position from the header check: two times, a session, an activity type, a list of
 * data sets, an accuracy value and a sensor-change flag. Missing fields keep their defaults, and
 * the values go to the constructor in field-id order.
 */
package fitness.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;

public final class RawBucketCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.validateHeader(parcel);
        Session session = null;
        // Unlike the list in GoalCreator, this starts null, so a parcel without field 5 yields a
        // RawBucket with a null data-set list.
        ArrayList list = null;
        long startTime = 0L;
        long endTime = 0L;
        int activityType = 0;
        int accuracy = 0;
        boolean followingSensorChange = false;
        while (parcel.dataPosition() < end)
        {
            int readInt = parcel.readInt();
            switch (0xffff & readInt)
            {
                case 1:
                    startTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    endTime = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    session = (Session) ParcelReader.readParcelable(parcel, readInt, Session.CREATOR);
                    break;
                case 4:
                    activityType = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    // Assigns the list that createTypedList builds with RawDataSet.CREATOR,
                    // replacing any list from an earlier field 5.
                    list = ParcelReader.createTypedList(parcel, readInt, RawDataSet.CREATOR);
                    break;
                case 6:
                    accuracy = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    // The flag stays false when field 7 is absent.
                    followingSensorChange = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        // Runs only after the loop has consumed every field up to end.
        ParcelReader.ensureAtEnd(parcel, end);

        return new RawBucket(startTime, endTime, session, activityType, list, accuracy, followingSensorChange);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RawBucket[i];
    }
}
