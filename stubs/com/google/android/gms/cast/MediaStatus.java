package com.google.android.gms.cast;

/**
 * Stand-in for Play Services cast: the playback status of the receiver; r says whether it is shown.
 */
public class MediaStatus {
    public boolean r;
}
