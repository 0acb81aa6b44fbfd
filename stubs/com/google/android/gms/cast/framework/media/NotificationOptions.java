package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for Play Services cast: the media notification's options (actions, compact indices,
 * skip step, target activity, 27 drawable and text ids i1..i27, the actions provider binder).
 */
public class NotificationOptions {
    /**
     * These public fields are set only through this constructor, while the real class is made by
     * its Builder and read through getters such as getActions and getSkipStepMs.
     */
    public final java.util.List actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;
    public final int i7;
    public final int i8;
    public final int i9;
    public final int i10;
    public final int i11;
    public final int i12;
    public final int i13;
    public final int i14;
    public final int i15;
    public final int i16;
    public final int i17;
    public final int i18;
    public final int i19;
    public final int i20;
    public final int i21;
    public final int i22;
    public final int i23;
    public final int i24;
    public final int i25;
    public final int i26;
    public final int i27;
    public final android.os.IBinder actionsProvider;

    public NotificationOptions(java.util.List actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, android.os.IBinder actionsProvider) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
        this.i7 = i7;
        this.i8 = i8;
        this.i9 = i9;
        this.i10 = i10;
        this.i11 = i11;
        this.i12 = i12;
        this.i13 = i13;
        this.i14 = i14;
        this.i15 = i15;
        this.i16 = i16;
        this.i17 = i17;
        this.i18 = i18;
        this.i19 = i19;
        this.i20 = i20;
        this.i21 = i21;
        this.i22 = i22;
        this.i23 = i23;
        this.i24 = i24;
        this.i25 = i25;
        this.i26 = i26;
        this.i27 = i27;
        this.actionsProvider = actionsProvider;
    }
}
