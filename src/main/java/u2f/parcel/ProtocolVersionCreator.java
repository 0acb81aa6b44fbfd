/*
 * Reads a bare string from the parcel and returns the ProtocolVersion that ProtocolVersion.b gives
 * for it.
 */
package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

public final class ProtocolVersionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read with Parcel.readString directly, without a field header or length check.
        String version = parcel.readString();
        try {
            return ProtocolVersion.b(version);
        } catch (ProtocolVersionException e) {
            // A ProtocolVersionException from the lookup is rethrown inside a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProtocolVersion[size];
    }
}
