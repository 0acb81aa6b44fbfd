package com.platform.backend.auth.internal;

import com.google.android.gms.internal.zzebw;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for Firebase auth backend: told when a user's token was refreshed.
 */
public interface TokenCallback {
    void onTokenRefreshed(zzebw token, FirebaseUser user);
}
