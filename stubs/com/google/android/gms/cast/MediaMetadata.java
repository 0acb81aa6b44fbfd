package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Services cast: the metadata of a media item; a is its images.
 */
public class MediaMetadata implements Parcelable {
    public final List<WebImage> a = new ArrayList<WebImage>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels only the image list, while the real class also writes its media type and
        // metadata bundle.
        parcel.writeTypedList(a);
    }

    public static final Creator<MediaMetadata> CREATOR = new Creator<MediaMetadata>() {
        @Override
        public MediaMetadata createFromParcel(Parcel parcel) {
            MediaMetadata metadata = new MediaMetadata();
            parcel.readTypedList(metadata.a, WebImage.CREATOR);
            return metadata;
        }

        @Override
        public MediaMetadata[] newArray(int size) {
            return new MediaMetadata[size];
        }
    };
}
