package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services drive id with a flag.
 */
public class zzbrg {
    public final com.google.android.gms.drive.DriveId driveId;
    public final boolean flag;

    public zzbrg(com.google.android.gms.drive.DriveId driveId, boolean flag) {
        this.driveId = driveId;
        this.flag = flag;
    }
}
