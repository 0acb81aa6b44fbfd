/*
 * Script function that searches an input string for a regular expression and returns the first
 * match as a one-element list. It returns null when nothing matches.
 */
package app.ads.formats;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import a.b.e.f.o.a1;

public final class RegexMatchFunction extends BaseScriptFunction {
    @Override
    public final ScriptValue compute(ScriptContext context, ScriptValue... args) {
        String str;
        a1.checkArgument(true);
        a1.checkArgument(args.length == 1 || args.length == 2);
        a1.checkArgument(args[0] instanceof StringValue);
        String input = ((StringValue) args[0]).value;
        // With only the input given, the pattern is empty, which matches at position zero, so the
        // result is a list holding an empty string.
        if (args.length < 2) {
            str = "";
        } else {
            str = ValueConverter.asString(args[1]);
        }
        Matcher matcher = Pattern.compile(str).matcher(input);
        if (!matcher.find()) {
            return SpecialValue.NULL;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new StringValue(matcher.group()));
        return new ListValue(arrayList);
    }
}
