/*
 * Rebuilds a PublicKeyCredentialUserEntity from a Parcel by reading a block of tagged fields up to
 * an end offset and passing four string fields to its constructor. Android's Parcelable machinery
 * calls createFromParcel to read one entity and newArray to allocate an array of that type.
 */
package fido2.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.formats.ParcelReader;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s = null;
        String s1 = null;
        String s2 = null;
        // End offset of the field block; the loop below reads headers only while the parcel
        // position is before it.
        int i = ParcelReader.validateHeader(parcel);
        String s3 = null;
        do {
            if (parcel.dataPosition() >= i) {
                break;
            }
            int j = parcel.readInt();
            // Only the low 16 bits of the header pick the field, so a header of 0x00040003 masks
            // to id 3 and fills s1; any id other than 2 to 5 goes to skipField and is not stored.
            switch (0xffff & j) {
                default:
                    ParcelReader.skipField(parcel, j);
                    break;

                case 2:
                    s2 = ParcelReader.readString(parcel, j);
                    break;

                case 3:
                    s1 = ParcelReader.readString(parcel, j);
                    break;

                case 4:
                    s = ParcelReader.readString(parcel, j);
                    break;

                case 5:
                    s3 = ParcelReader.readString(parcel, j);
                    break;
            }
        } while (true);
        // Checks that reading stopped exactly at the end offset returned by validateHeader.
        ParcelReader.ensureAtEnd(parcel, i);
        // Arguments follow field-id order 2, 3, 4, 5; a field missing from the parcel is passed as
        // null.
        return new PublicKeyCredentialUserEntity(s2, s1, s, s3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialUserEntity[i];
    }
}
