/*
 * Task built with type code 49 that calls a reflected method, passing the connection's context. It
 * stores the boolean result in options.settingState as 1 for true or 0 for false.
 */
package app.ads.formats;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingTask extends BaseTask {
    public SettingTask(ConnectionHolder connectionHolder, String str, String str2, AuthOptions authOptions, int i) {
        super(connectionHolder, str, str2, authOptions, i, 49);
    }

    @Override
    public final void performCall() throws IllegalAccessException, InvocationTargetException {
        // stays 2 when the setting does not exist
        options.settingState = 2;
        try {
            // The null receiver means the method must be static, and a null return would throw
            // NullPointerException on unboxing.
            boolean booleanValue = ((Boolean) this.method.invoke(null, connection.context)).booleanValue();
            options.settingState = booleanValue ? 1 : 0;
        } catch (InvocationTargetException e) {
            // Any other cause is rethrown to the caller, and settingState stays 2 in that case
            // too.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
