/*
 * Wraps a Java string as a script value; toString returns the string itself.
 */
package app.ads.formats;

/**
 * A script string.
 */
public class StringValue extends ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
