package com.google.android.gms.fido.u2f.api.common;

/**
 * Stand-in for Play Services FIDO U2F: the parameters of a register request.
 */
public class RegisterRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final java.util.List registerRequests;
    public final java.util.List registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    /**
     * Nothing is checked here, while the real class rejects an empty register request list and a
     * display hint over 80 characters.
     */
    public RegisterRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, java.util.List registerRequests, java.util.List registeredKeys, ChannelIdValue channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.registerRequests = registerRequests;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
