package app.ads.formats;

/**
 * The context a script function runs in.
 */
public class ScriptContext {
}
