package app.remote.ui;

import android.content.DialogInterface;

/**
 * Negative button of the remove-favorite dialog; the listener argument is ignored.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

	/**
	 * 构造函数
	 */
    public CancelDialogListener(FavoriteClickListener listener) {
		super();
	}

    @Override
	/**
	 * 取消对话框
	 *
	 * @param dialog
	 *			对话框
	 * @param which
	 *			按钮ID
	 */
    public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
