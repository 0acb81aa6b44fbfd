/*
 * Dialog button handler that starts a purchase through the billing object of the static
 * MainActivity instance; the click goes only through that static instance.
 */
package app.remote.ui;

import android.content.DialogInterface;

import com.torlenex.remote.MainActivity;

public class DisconnectListener implements DialogInterface.OnClickListener {

	/** 关联的activity */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * @param target
      *     关联的activity对象
      */
    public DisconnectListener(RemoteActivity target) {
		this.target = target;
	}

	@Override
	/** 点击对话框按钮后的触发处理 */
	public void onClick(DialogInterface dialog, int which) {
		// MainActivity.instance must be set when the button is clicked.
		MainActivity.instance.billing.purchase();
	}
}
