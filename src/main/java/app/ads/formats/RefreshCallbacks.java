/*
 * Callback interface with one string-taking method for errors and one for success.
 */
package app.ads.formats;

public interface RefreshCallbacks {
    void onError(String str);

    void onSuccess(String str);
}
