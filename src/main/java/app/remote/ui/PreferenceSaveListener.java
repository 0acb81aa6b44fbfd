/*
 * Dialog button handler that stores, in the app's private preferences, that the favorite prompt
 * should not be shown again.
 */
package app.remote.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torlenex.remote.MainActivity;

public class PreferenceSaveListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * @param target
      *     关联的activity对象
      */
    public PreferenceSaveListener(RemoteActivity target) {
		this.target = target;
	}

	@Override
	/** 记录不再提示收藏 */
	public void onClick(DialogInterface dialog, int which) {
        // Uses the shared MainActivity.prefsName and key, so screens that read the flag see the
        // same file; commit writes synchronously before the click returns.
        SharedPreferences sharedPreferences = this.target
                .getSharedPreferences(MainActivity.prefsName,
                        Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MainActivity.dontShowFavoriteAgainKey, true);
		editor.commit();
	}
}
