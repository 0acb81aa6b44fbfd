/*
 * Rebuilds a RegisterRequestParams from a Parcel by reading tagged fields until the end offset
 * from validateHeader. Each field has its own decoder: boxed Integer and Double readers,
 * Uri.CREATOR, ChannelIdValue.CREATOR, and typed lists built with RegisterRequest.CREATOR and
 * RegisteredKey.CREATOR. Once the position reaches the end, ensureAtEnd runs and the seven values
 * are passed to the constructor.
 */
package u2f.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.validateHeader(parcel);
        ArrayList keys = null;
        ChannelIdValue channelIdValue = null;
        String s = null;
        ArrayList requests = null;
        Uri uri = null;
        // The number fields are boxed, so a field missing from the parcel reaches the constructor
        // as null rather than 0.
        Double doubleValue = null;
        Integer integer = null;
        do {
            // The only way out of the loop is this branch, so the end check and the construction
            // always happen together.
            if (parcel.dataPosition() >= i) {
                ParcelReader.ensureAtEnd(parcel, i);
                // Constructor order is field ids 2 to 8 except for the string: lists 5 and 6 come
                // before the channel id value from 7, and the string from 8 is last.
                return new RegisterRequestParams(integer, doubleValue, uri, requests, keys, channelIdValue, s);
            }

            int j = parcel.readInt();
            switch (0xffff & j) {
                case 2:
                    // Reads the value as a nullable Integer, which keeps a missing value apart
                    // from a real 0.
                    integer = ParcelReader.readIntegerObject(parcel, j);
                    break;
                case 3:
                    doubleValue = ParcelReader.readDoubleObject(parcel, j);
                    break;
                case 4:
                    // The Uri is decoded by Uri.CREATOR, and the cast assumes the reader returns
                    // that type.
                    uri = (Uri) ParcelReader.readParcelable(parcel, j, Uri.CREATOR);
                    break;
                case 5:
                    // Each element of this list is decoded by RegisterRequest.CREATOR.
                    requests = ParcelReader.createTypedList(parcel, j, RegisterRequest.CREATOR);
                    break;
                case 6:
                    keys = ParcelReader.createTypedList(parcel, j, RegisteredKey.CREATOR);
                    break;
                case 7:
                    // Nested ChannelIdValue decoded through its own CREATOR.
                    channelIdValue = (ChannelIdValue) ParcelReader.readParcelable(parcel, j, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    s = ParcelReader.readString(parcel, j);
                    break;
                default:
                    ParcelReader.skipField(parcel, j);
                    break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequestParams[size];
    }
}
