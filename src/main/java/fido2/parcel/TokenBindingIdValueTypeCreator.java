/*
 * Reads one bare int from the parcel, with no field header or end check, and returns whatever
 * TokenBindingIdValue.a gives for it.
 */
package fido2.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBindingIdValue;

public final class TokenBindingIdValueTypeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = parcel.readInt();
        Object obj;
        try {
            obj = TokenBindingIdValue.a(i);
            return obj;
        } catch (TokenBindingIdValueException e) {
            // An exception from the lookup is wrapped in a RuntimeException, so the failure
            // reaches the caller of createFromParcel.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenBindingIdValue.TokenBindingIdValueType[i];
    }
}
