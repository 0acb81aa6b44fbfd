package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: the parameters of a sign request.
 */
public class SignRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final byte[] defaultSignChallenge;
    public final java.util.List registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    public SignRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, byte[] defaultSignChallenge, java.util.List registeredKeys, ChannelIdValue channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.defaultSignChallenge = defaultSignChallenge;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
