package app.ads.formats;

/**
 * A script function whose work is compute().
 */
public abstract class BaseScriptFunction implements ScriptFunction {
    public abstract ScriptValue compute(ScriptContext context, ScriptValue... args);

    @Override
    public ScriptValue evaluate(ScriptContext context, ScriptValue... args) {
        // The arguments pass through unchanged, so compute() sees exactly what evaluate() got.
        return compute(context, args);
    }
}
