/*
 * Rebuilds a PropertyListParcel from a Parcel that uses a field-tagged layout. ParcelReader
 * validates the header to find the end offset, and each field header's id then picks which value
 * to read. Unknown ids are skipped. The object is built only after the reader confirms it stopped
 * exactly at the end.
 */
package app.ads.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.PropertyListParcel;
import com.google.android.gms.internal.PropertyParcel;

import java.util.ArrayList;

public final class ArrayDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PropertyListParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Stays null when field 3 is absent, just as the two integer fields stay 0 when theirs are
        // missing.
        ArrayList<PropertyParcel> properties = null;
        int end = ParcelReader.validateHeader(in);
        int propertiesPos = 0;
        int versionPos = 0;

        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while(in.dataPosition() < end) {
            int fieldInfo = in.readInt();
            // The low 16 bits hold the field id.
            switch (65535 & fieldInfo) {
                case 2:
                    propertiesPos = ParcelReader.readInt(in, fieldInfo);
                    break;
                case 3:
                    properties = ParcelReader.createTypedList(in, fieldInfo, PropertyParcel.CREATOR);
                    break;
                case 4:
                    versionPos = ParcelReader.readInt(in, fieldInfo);
                    break;
                default:
                    ParcelReader.skipField(in, fieldInfo);
            }
        }

        ParcelReader.ensureAtEnd(in, end);
        return new PropertyListParcel(propertiesPos, properties, versionPos);
    }
}
