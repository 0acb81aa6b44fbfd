package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.cast.media.ImageHintsCreator;

/**
 * Stand-in for Play Services cast: hints for picking an image (type a, width b, height c); written as a SafeParcel, read
 * by the project's ImageHintsCreator.
 */
public class ImageHints implements Parcelable {
    public static final Creator CREATOR = new ImageHintsCreator();
    public final int a;
    public final int b;
    public final int c;

    public ImageHints(int type, int width, int height) {
        this.a = type;
        this.b = width;
        this.c = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0x00180000 | 20293);
        parcel.writeInt((4 << 16) | 2);
        parcel.writeInt(a);
        parcel.writeInt((4 << 16) | 3);
        parcel.writeInt(b);
        parcel.writeInt((4 << 16) | 4);
        parcel.writeInt(c);
    }
}
