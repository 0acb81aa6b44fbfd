/*
 * A script value named by a string. The shared NULL instance's toString gives "null".
 */
package app.ads.formats;

/**
 * The script's special values.
 */
public class SpecialValue extends ScriptValue {
    public static final SpecialValue NULL = new SpecialValue("null");
    public final String name;

    public SpecialValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
