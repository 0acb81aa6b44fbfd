/*
 * Toggles the favorite state of the current device, brand and button, which are RemoteActivity
 * static fields, when the favorite button is clicked. An unsaved selection is marked at once: the
 * button gets the selected drawable, its codes are copied from the assets into the database, and
 * the favorite row is added. A saved selection instead opens a dark confirmation dialog. Its OK
 * runs FavoriteConfirmListener with this listener and the button, and its Cancel only closes the
 * dialog.
 */
package app.remote.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.torlenex.remote.ControllerActivity;
import com.torlenex.remote.R;

import java.util.List;

public class FavoriteClickListener implements View.OnClickListener {
	
	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 *
	 * @param target
	 *            与Activity对象绑定
	 */
    public FavoriteClickListener(RemoteActivity target) {
		this.target = target;
	}

    @Override
	/** 点击控件后触发的动作 */
	public void onClick(View v) {

		// Set on every click, whichever branch follows.
		ControllerActivity.exitRequested = true;

		/* 判断是否已经收藏 */
		if (!target.database.isFavorite(RemoteActivity.deviceName, RemoteActivity.brandName, RemoteActivity.buttonName)) {
			RemoteActivity activity = this.target;
			v.setBackgroundResource(R.drawable.favorite_selected);
			/* 保存该型号的代码 */
			try {
				List codes = activity.keyLayout.loadCodeEntries(activity.getAssets(),
						RemoteActivity.brandName, RemoteActivity.deviceName, RemoteActivity.buttonName);
				if (codes.size() > 0) {
					activity.database.saveCodes(codes);
				}
			} catch (Exception e) {
				Log.e(RemoteActivity.TAG, e.getMessage());
			}
			// Added even when loading or saving the codes failed, since the catch above only logs.
			activity.database.addFavorite(RemoteActivity.deviceName, RemoteActivity.brandName, RemoteActivity.buttonName);
		} else {
			/* 提示：是否取消收藏 */
            AlertDialog.Builder builder = new AlertDialog.Builder(this.target, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			builder.setTitle(this.target.getString(R.string.favorite));
			builder.setMessage(
					this.target.getString(R.string.msg_are_you_sure_remove_favorite))
					.setCancelable(true)

					/* OK */
					.setPositiveButton("OK", new FavoriteConfirmListener(this,v))

					/* CANCEL */
					.setNegativeButton("Cancel", new CancelDialogListener(this));

			/* 显示对话框 */
			final AlertDialog alert = builder.create();
			alert.show();
		}
	}
}
