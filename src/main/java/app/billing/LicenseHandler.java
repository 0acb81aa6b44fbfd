/*
 * Lifecycle contract for license backends: call init with the host first, then purchase, check,
 * revoke or forward results.
 */
package app.billing;

import android.content.Intent;

import app.remote.ui.RemoteActivity;

public interface LicenseHandler {
    void purchase();
    void destroy();
    void init(RemoteActivity host);
    void checkLicense();
    void onMessage(String message);
    void revoke();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
