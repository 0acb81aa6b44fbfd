/*
 * Renders a script value as text; a null value gives "null".
 */
package app.ads.formats;

/**
 * Converts script values.
 */
public final class ValueConverter {
    public static String asString(ScriptValue value) {
        return String.valueOf(value);
    }
}
