package app.ads.formats;

/**
 * Told how an asynchronous call ended.
 */
public interface AsyncCallback {
    /**
     * Each outcome has its own method. The success result is untyped.
     */
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
