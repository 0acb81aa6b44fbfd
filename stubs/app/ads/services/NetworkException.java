package app.ads.services;

/**
 * Stand-in for the AdMob SDK: a failed connection to the ad service.
 */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
