package app.ads.formats;

import com.platform.backend.auth.TokenResult;

/**
 * Told the result of a token refresh, or its error.
 */
public interface ResponseHandler {
    /**
     * One call carries both the result and the error, whichever applies.
     */
    void onResult(TokenResult result, Object error);
}
