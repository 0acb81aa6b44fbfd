package u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.tk;

import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

/**
 * Reads an ErrorResponseData as code (field 2) and message (field 3).
 */
public final class ErrorResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = tk.a(parcel);
        String message = null;
        // With no field 2 the code stays 0, and with no field 3 the message stays null.
        int code = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Skips ids it does not know, so extra fields are tolerated.
            switch (65535 & header) {
                case 2:
                    code = tk.k(parcel, header);
                    break;
                case 3:
                    message = tk.u(parcel, header);
                    break;
                default:
                    tk.g(parcel, header);
                    break;
            }
        }

        tk.f(parcel, end);
        return new ErrorResponseData(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ErrorResponseData[size];
    }
}
