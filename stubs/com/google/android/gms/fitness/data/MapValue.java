package com.google.android.gms.fitness.data;

/**
 * Stand-in for Play Services fitness: a value of a map field (format, float value).
 */
public class MapValue {
    public final int format;
    public final float value;

    public MapValue(int format, float value) {
        this.format = format;
        this.value = value;
    }
}
