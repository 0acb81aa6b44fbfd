/*
 * Holds the state of one token refresh, built around a required refresh token. The user,
 * callbacks, executor and server responses are assigned from outside before execute runs. If
 * tokenResponse.a is empty, execute sets it to the refresh token. It then hands tokenResponse and
 * the user to tokenCallback, wraps tokenResponse.b in a TokenResult, sets resultSet and passes the
 * result to responseHandler.
 */
package app.ads.formats;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzebs;
import com.google.android.gms.internal.zzebu;
import com.google.android.gms.internal.zzebw;
import com.google.android.gms.internal.zzecc;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.platform.backend.auth.TokenResult;
import com.platform.backend.auth.internal.FailureCallback;
import com.platform.backend.auth.internal.TokenCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import a.b.e.f.o.a1;

public final class TokenRefreshOperation {
    public FirebaseUser user;

    public PhoneAuthCredential phoneCredential;

    public FailureCallback failureCallback;

    public ResponseHandler responseHandler;

    public zzebs providerInfo;

    public zzebu accountInfo;

    public final InternalCallback internalCallback;

    public Status status;

    public final List pendingCallbacks;

    public zzecc verifyResponse;

    public zzebw tokenResponse;

    public Executor executor;

    public Object tokenCallback;

    public final String refreshToken;

    public boolean resultSet;

    public boolean finished;

    public CallbackRelay callbackRelay;
    public final int type;
    public String bgColor;
    public String extraInfo;
    public AuthApiClient apiClient;

    public TokenRefreshOperation(String str) {
        // This constructor always sets type to 1.
        this.type = 1;
        this.internalCallback = new InternalCallback(this, null);
        this.pendingCallbacks = new ArrayList();
        a1.checkNotNull(str, "refresh token cannot be null");
        this.refreshToken = str;
    }

    /**
     * Does nothing when no failure callback has been assigned.
     */
    public final void reportFailure(Status status) {
        FailureCallback callback = this.failureCallback;
        if (callback != null) {
            callback.onFailure(status);
        }
    }

    /**
     * tokenResponse, tokenCallback and responseHandler must be set before this call. A null
     * tokenResponse throws NullPointerException at the first check, before the later null test is
     * reached.
     */
    public final void execute() {
        if (TextUtils.isEmpty(this.tokenResponse.a)) {
            zzebw response = this.tokenResponse;
            String str = this.refreshToken;
            if (response == null) {
                throw null;
            }
            a1.checkNotEmpty(str);
            response.a = str;
        }
        ((TokenCallback) this.tokenCallback).onTokenRefreshed(this.tokenResponse, this.user);
        TokenResult result = new TokenResult(this.tokenResponse.b);
        // resultSet is set before the handler is called, so the later state check sees it as true.
        this.resultSet = true;
        this.responseHandler.onResult(result, null);
        a1.checkState(this.resultSet, "no success or failure set on method implementation");
    }
}
