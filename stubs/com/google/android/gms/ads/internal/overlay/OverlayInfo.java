package com.google.android.gms.ads.internal.overlay;

/**
 * Stand-in for the AdMob SDK's description of an ad overlay.
 */
public class OverlayInfo {
}
