package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services holder of a drive id.
 */
public class zzbtr {
    public final com.google.android.gms.drive.DriveId driveId;

    public zzbtr(com.google.android.gms.drive.DriveId driveId) {
        this.driveId = driveId;
    }
}
