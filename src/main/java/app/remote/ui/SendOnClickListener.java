/*
 * Click handler that resets RemoteActivity.ratingShown so touch events stop sending, then hands
 * the clicked view to the activity's send.
 */
package app.remote.ui;

import android.view.View;

public class SendOnClickListener implements View.OnClickListener {

	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * @param remoteActivity
	 *            	Activity对象
	 */
    public SendOnClickListener(RemoteActivity remoteActivity) {
		super();
		this.target = remoteActivity;
	}

	@Override
	/** 点击按钮后触发的动作 */
	public void onClick(View v) {
		RemoteActivity.ratingShown = false;
		this.target.send(v);
	}
}
