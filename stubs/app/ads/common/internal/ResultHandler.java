package app.ads.common.internal;

/**
 * Stand-in for the AdMob SDK: told the result of a request.
 */
public interface ResultHandler {
    void onResult(Object result);
}
