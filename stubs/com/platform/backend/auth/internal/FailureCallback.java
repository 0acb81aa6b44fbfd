package com.platform.backend.auth.internal;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Firebase auth backend: told when a call fails.
 */
public interface FailureCallback {
    void onFailure(Status status);
}
