package com.google.android.gms.cast;

import java.util.List;

/**
 * Stand-in for Play Services cast: a media item; i is its list of shown queue items.
 */
public class MediaInfo {
    public List i;
}
