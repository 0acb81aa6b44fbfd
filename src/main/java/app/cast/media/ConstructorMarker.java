package app.cast.media;

/**
 * Marker class.
 */
public final class ConstructorMarker {}
