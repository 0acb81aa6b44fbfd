/*
 * Long-press handler that sets RemoteActivity.ratingShown, which lets TouchSendListener keep
 * sending while the finger stays down. It also sends once itself when pro is not unlocked.
 */
package app.remote.ui;

import android.view.View;

public class LongClickSendListener implements View.OnLongClickListener {
	
	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * 
	 * @param remoteActivity
	 *            与Activity对象绑定
	 */
    public LongClickSendListener(RemoteActivity remoteActivity) {
		super();
		this.target = remoteActivity;
	}

    @Override
    /** 长按控件后触发的动作 */
	public boolean onLongClick(View v) {
		RemoteActivity.ratingShown = true;
		if (!RemoteActivity.proUnlocked) {
            this.target.send(v);
		}
		// Returning false leaves the long click unconsumed.
		return false;
	}
}
