/*
 * Dialog button handler whose action is fixed when it is built: it either cancels the dialog or
 * finishes the bound activity.
 */
package app.remote.ui;

import android.content.DialogInterface;

public class ConditionalFinishListener implements DialogInterface.OnClickListener {
	
	/** 关联的目标对象 */
	public final RemoteActivity target;
	/** 为真时只取消对话框，否则关闭页面 */
	public final boolean cancelOnly;
	
	public ConditionalFinishListener(RemoteActivity remoteActivity,
			boolean b) {
		this.target = remoteActivity;
		this.cancelOnly = b;
	}

    @Override
	public void onClick(DialogInterface dialog, int id) {
		// True cancels only the dialog; false finishes the activity and leaves the dialog alone.
		if (cancelOnly) {
            dialog.cancel();
		} else {
			target.finish();
		}
	}

}
