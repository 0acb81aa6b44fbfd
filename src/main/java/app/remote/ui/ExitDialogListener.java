/*
 * Exit confirmation handler. It saves the current device, brand and button, held in RemoteActivity
 * static fields, as a favorite in the activity's database, then closes the activity.
 */
package app.remote.ui;

import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
    public final RemoteActivity target;

    public ExitDialogListener(RemoteActivity target) {
        super();
        this.target = target;
    }

    @Override
    /**
	 * 退出对话框确认调用
	 *  1)将当前的电器类别、品牌、按键加入收藏
	 *  2)退出目标页面
	 *
	 * @param dialog
	 *			对话框
	 * @param which
	 *			按钮ID
	 *
	 */
    public void onClick(DialogInterface dialog, int which) {
        /* 收藏当前选中的电器类别、品牌、按键 */
		target.database.addFavorite(RemoteActivity.deviceName, RemoteActivity.brandName, RemoteActivity.buttonName);
        target.finish(); // 退出
    }
}
