package com.google.android.gms.internal;

/**
 * Stand-in for a Play Services token response: the refresh token (a) and the access token (b).
 */
public class zzebw {
    public String a;
    public String b;

    public zzebw(String refreshToken, String accessToken) {
        this.a = refreshToken;
        this.b = accessToken;
    }
}
