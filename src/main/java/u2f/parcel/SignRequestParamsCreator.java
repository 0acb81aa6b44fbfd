/*
 * Rebuilds a SignRequestParams from a Parcel by reading tagged fields until the end offset from
 * validateHeader. Fields 2 to 8 are read, in order, as an Integer, a Double, a Uri, a byte array,
 * a RegisteredKey list, a ChannelIdValue and a string. Once the position reaches the end,
 * ensureAtEnd runs and the values go to the constructor.
 */
package u2f.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.validateHeader(parcel);
        ArrayList keys = null;
        byte[] bytes = null;
        Uri uri = null;
        // Boxed, so when the parcel leaves this field out it stays null instead of becoming 0.0.
        Double doubleValue = null;
        Integer integer = null;
        ChannelIdValue channelIdValue = null;
        String s = null;
        do {
            // This is the loop's only exit, so the end-offset check always comes before the object
            // is built.
            if (parcel.dataPosition() >= i) {
                ParcelReader.ensureAtEnd(parcel, i);
                // Arguments follow field-id order 2 through 8; every field that was not read is
                // null.
                return new SignRequestParams(integer, doubleValue, uri, bytes, keys, channelIdValue, s);
            }
            int j = parcel.readInt();
            switch (0xffff & j) {
                case 2:
                    integer = ParcelReader.readIntegerObject(parcel, j);
                    break;
                case 3:
                    doubleValue = ParcelReader.readDoubleObject(parcel, j);
                    break;
                case 4:
                    uri = (Uri) ParcelReader.readParcelable(parcel, j, Uri.CREATOR);
                    break;
                case 5:
                    // Unlike RegisterRequestParams, field 5 here is a raw byte array rather than a
                    // list.
                    bytes = ParcelReader.readByteArray(parcel, j);
                    break;
                case 6:
                    keys = ParcelReader.createTypedList(parcel, j, RegisteredKey.CREATOR);
                    break;
                case 7:
                    // The nested ChannelIdValue is decoded by ChannelIdValue.CREATOR.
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
    public final Object[] newArray(int i) {
        return new SignRequestParams[i];
    }
}
