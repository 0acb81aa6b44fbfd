package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services part of a sign-in response.
 */
public class zzecc {
}
