/*
 * Script function that takes no arguments and returns the host app's user-visible label as a
 * string value. It reads the label through the package manager, using the context's own package
 * name.
 */
package app.ads.formats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import a.b.e.f.o.a1;

public final class AppNameFunction implements ScriptFunction {
    public Context context;

    public AppNameFunction(Context context2) {
        this.context = context2;
    }

    @Override
    public final ScriptValue evaluate(ScriptContext scriptContext, ScriptValue... args) {
        a1.checkArgument(args != null);
        a1.checkArgument(args.length == 0);
        try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 0);
            return new StringValue(packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the context's own package, the function yields an
            // empty string rather than failing.
            return new StringValue("");
        }
    }
}
