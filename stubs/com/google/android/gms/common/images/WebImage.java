package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services: an image on the web, with its size.
 */
public class WebImage implements Parcelable {
    public final Uri url;
    public final int width;
    public final int height;

    /**
     * Nothing is checked here, while the real constructor throws IllegalArgumentException for a
     * null url or a negative width or height.
     */
    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url.toString());
        parcel.writeInt(width);
        parcel.writeInt(height);
    }

    public static final Creator<WebImage> CREATOR = new Creator<WebImage>() {
        @Override
        public WebImage createFromParcel(Parcel parcel) {
            return new WebImage(Uri.parse(parcel.readString()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public WebImage[] newArray(int size) {
            return new WebImage[size];
        }
    };
}
