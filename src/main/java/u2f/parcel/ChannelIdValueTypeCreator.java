/*
 * Reads one bare int from the parcel and returns the result of ChannelIdValue.a for it, with no
 * tagged fields involved.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = parcel.readInt();
        try {
            // Any ChannelIdValueTypeException raised here is rethrown wrapped in a
            // RuntimeException.
            return ChannelIdValue.a(i);
        } catch (ChannelIdValueTypeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelIdValue.ChannelIdValueType[size];
    }
}
