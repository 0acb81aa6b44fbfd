package u2f.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.tk;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

/**
 * Reads SignRequestParams with the same layout as RegisterRequestParams, except that field 5 is
 * raw bytes instead of a request list.
 */
public final class SignRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = tk.a(parcel);
        ArrayList keys = null;
        byte[] bytes = null;
        Uri uri = null;
        Double doubleValue = null;
        Integer integer = null;
        ChannelIdValue channelIdValue = null;
        String s = null;
        do {
            if (parcel.dataPosition() >= i) {
                // At the end offset it checks the position and builds the object; absent fields
                // stay null.
                tk.f(parcel, i);
                return new SignRequestParams(integer, doubleValue, uri, bytes, keys, channelIdValue, s);
            }
            int j = parcel.readInt();
            switch (0xffff & j) {
                case 2:
                    // Boxed reads keep absent numbers null rather than 0.
                    integer = tk.l(parcel, j);
                    break;
                case 3:
                    doubleValue = tk.s(parcel, j);
                    break;
                case 4:
                    uri = (Uri) tk.a(parcel, j, Uri.CREATOR);
                    break;
                case 5:
                    bytes = tk.x(parcel, j);
                    break;
                case 6:
                    // Registered keys are read as a typed list via RegisteredKey.CREATOR.
                    keys = tk.c(parcel, j, RegisteredKey.CREATOR);
                    break;
                case 7:
                    channelIdValue = (ChannelIdValue) tk.a(parcel, j, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    s = tk.u(parcel, j);
                    break;
                default:
                    // Skips unknown field ids using their header size.
                    tk.g(parcel, j);
                    break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignRequestParams[i];
    }
}
