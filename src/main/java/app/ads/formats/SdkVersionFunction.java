package app.ads.formats;

import android.os.Build;

import c.a.a.a.TextBuilder;
import support.util.SignatureVerifier;

public final class SdkVersionFunction implements ScriptFunction {
    @Override
    public final ScriptValue evaluate(ScriptContext context, ScriptValue... args) {
        SignatureVerifier.checkArgument(args != null);
        SignatureVerifier.checkArgument(args.length == 0);
        // Result is "5.06-" followed by the API level, e.g. "5.06-30"; 16 is passed as a size
        // hint.
        return new StringValue(TextBuilder.concat(16, "5.06-", Build.VERSION.SDK_INT));
    }
}
