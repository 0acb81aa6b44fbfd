/*
 * Keeps one shared reporter, created by the first obtain call; later calls return that reporter
 * and ignore their arguments. report stores the text tag + ": " + the throwable in reports, then
 * logs the throwable at error level under that tag.
 */
package app.ads.formats;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.VersionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad client's error reporter: keeps each reported throwable with the tag it came from.
 */
public class RemoteActivity {
    private static RemoteActivity instance;
    public final Context context;
    public final VersionInfo versionInfo;
    public final List<String> reports = new ArrayList<String>();

    public RemoteActivity(Context context, VersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * Synchronized, so two concurrent first calls cannot both create an instance.
     */
    public static synchronized RemoteActivity obtain(Context context, VersionInfo versionInfo) {
        if (instance == null) instance = new RemoteActivity(context, versionInfo);
        return instance;
    }

    public void report(Throwable th, String tag) {
        reports.add(tag + ": " + th);
        Log.e(tag, "Ad client error", th);
    }
}
