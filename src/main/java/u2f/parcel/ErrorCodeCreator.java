/*
 * Reads one bare int from the parcel and returns what ErrorCode.a gives for it; newArray allocates
 * ErrorCode arrays.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // No field header is read, because the value is the plain int at the current position.
        int code = parcel.readInt();
        return ErrorCode.a(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorCode[size];
    }
}
