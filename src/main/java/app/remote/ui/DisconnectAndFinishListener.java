/*
 * Dialog button handler that calls revoke on the billing object of the static MainActivity
 * instance. The bound activity then refreshes its upgrade view.
 */
package app.remote.ui;

import android.content.DialogInterface;

import com.torlenex.remote.MainActivity;

public class DisconnectAndFinishListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * @param target
      *     关联的activity对象
      */
    public DisconnectAndFinishListener(RemoteActivity target) {
		this.target = target;
	}

	@Override
	/** 点击对话框按钮后的触发处理 */
	public void onClick(DialogInterface dialog, int which) {
		MainActivity.instance.billing.revoke();
        // This runs after revoke, so the refresh sees the state that revoke left;
        // MainActivity.instance must be set, or the call above throws a NullPointerException.
        this.target.refreshUpgradeView();
	}
}
