package app.ads.formats;

/**
 * A function the tag script can call.
 */
public interface ScriptFunction {
    /**
     * Arguments are varargs, so a call may pass none, and args is then empty.
     */
    ScriptValue evaluate(ScriptContext context, ScriptValue... args);
}
