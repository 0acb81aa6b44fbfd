/*
 * Static helpers that fix the wire layout the binder proxies write and read.
 */
package app.ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the values of binder calls: nullable parcelables, interfaces, booleans and
 * bundles.
 */
public final class ParcelUtil {

    /**
     * Reads the int marker written by writeParcelable. 0 gives null; any other value lets the
     * creator read the value that follows.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // A null writes only the marker 0. Otherwise the marker 1 is written, then the value with
        // flags 0.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /**
     * true becomes the int 1 and false becomes 0.
     */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, Bundle value) {
        writeParcelable(parcel, value);
    }
}
