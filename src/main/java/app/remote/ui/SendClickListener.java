/*
 * Click handler that clears RemoteActivity.ratingShown, which stops repeated sends by
 * TouchSendListener, then passes the clicked view to the activity's send once.
 */
package app.remote.ui;

import android.view.View;

public class SendClickListener implements View.OnClickListener {
	
	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 *
	 * @param remoteActivity
	 *            与Activity对象绑定
	 */
    public SendClickListener(RemoteActivity remoteActivity) {
		super();
		this.target = remoteActivity;
	}

	    @Override
	/** 点击控件后 */
	public void onClick(View v) {
		RemoteActivity.ratingShown = false;
		this.target.send(v);
	}
}
