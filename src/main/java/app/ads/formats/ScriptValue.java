package app.ads.formats;

/**
 * A value of the tag script that ad functions compute.
 */
public abstract class ScriptValue {
}
