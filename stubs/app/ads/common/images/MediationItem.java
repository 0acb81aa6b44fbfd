package app.ads.common.images;

/**
 * Stand-in for the ad SDK's mediated image type.
 */
public interface MediationItem {
}
