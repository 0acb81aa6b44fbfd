/*
 * Dialog button handler that only cancels the dialog it was clicked in. Neither the stored
 * activity nor the button id plays any part in the click.
 */
package app.remote.ui;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * @param target
      *     关联的activity对象
      */
    public CancelListener(RemoteActivity target) {
		this.target = target;
	}

    @Override
	/** 取消对话框 */
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
	}
}
