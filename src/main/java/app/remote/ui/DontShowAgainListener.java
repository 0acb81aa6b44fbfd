/*
 * Dialog button handler that records in the given preferences that the guide has been shown, then
 * cancels the dialog.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.torlenex.remote.MainActivity;

public class DontShowAgainListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
	public final RemoteActivity target;
	/** 存储引擎 */
	public final SharedPreferences sharedPreferences;

	/**
	 * 构造函数
	 * @param target
      *     关联的activity对象
      */
    public DontShowAgainListener(RemoteActivity target,SharedPreferences sharedPreferences) {
		this.target = target;
		this.sharedPreferences = sharedPreferences;
	}

	@Override
	/** 记录已显示过，并关闭对话框 */
	public void onClick(DialogInterface dialog, int which) {
		// commit writes synchronously, so the flag is stored before the dialog goes away; the key
		// comes from MainActivity, so this writer and the code that reads the flag use the same
		// entry.
		SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean(MainActivity.alreadyShownGuideKey, true);
		editor.commit();
		dialog.cancel();
	}
}
