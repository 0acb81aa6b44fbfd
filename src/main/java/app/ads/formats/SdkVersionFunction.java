/*
 * Script function with no arguments that builds a string value from the "5.06-" prefix and the
 * device's Android SDK level.
 */
package app.ads.formats;

import android.os.Build;

import c.a.a.a.TextBuilder;
import a.b.e.f.o.a1;

public final class SdkVersionFunction implements ScriptFunction {
    @Override
    public final ScriptValue evaluate(ScriptContext context, ScriptValue... args) {
        a1.checkArgument(args != null);
        a1.checkArgument(args.length == 0);
        return new StringValue(TextBuilder.sizedConcat(16, "5.06-", Build.VERSION.SDK_INT));
    }
}
