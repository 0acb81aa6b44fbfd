package lib.ads.legacy;

/**
 * Stand-in for the AdMob SDK's legacy audience category of an ad request.
 */
public enum AudienceCategory {
    UNKNOWN, MALE, FEMALE
}
