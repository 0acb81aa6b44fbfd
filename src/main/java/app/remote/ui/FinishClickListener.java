/*
 * Dialog button handler that finishes the bound activity for any button, ignoring both the dialog
 * and the button id.
 */
package app.remote.ui;

import android.content.DialogInterface;

public class FinishClickListener implements DialogInterface.OnClickListener {
	
	/** 与RemoteActivity对象绑定  */
	public final RemoteActivity target;

    public FinishClickListener(RemoteActivity target) {
		this.target = target;
	}

    @Override
	public void onClick(DialogInterface dialog, int id) {
		target.finish();
	}
}
