/*
 * A script value that wraps a list, keeping the given reference.
 */
package app.ads.formats;

import java.util.List;

/**
 * A script list.
 */
public class ListValue extends ScriptValue {
    public final List values;

    public ListValue(List values) {
        this.values = values;
    }
}
