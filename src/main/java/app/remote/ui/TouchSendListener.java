/*
 * Touch handler that calls the activity's send for each touch event while ratingShown is set and
 * pro is not unlocked, so a held long-press keeps sending.
 */
package app.remote.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class TouchSendListener implements View.OnTouchListener {
	
	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * 
	 * @param remoteActivity
	 *            与Activity对象绑定
	 */
    public TouchSendListener(RemoteActivity remoteActivity) {
		super();
		this.target = remoteActivity;
	}

    /** 函数说明
	 * 长按状态下触摸时发送
	 */
    @Override
	public boolean onTouch(View v, MotionEvent event) {

		if (RemoteActivity.ratingShown && !RemoteActivity.proUnlocked) {
			// Any event action sends; the log shows the ACTION_DOWN constant, not this event's
			// action.
			Log.d(RemoteActivity.TAG, "MotionEvent.ACTION_DOWN=["
                    + MotionEvent.ACTION_DOWN + "], send\n");
			this.target.send(v);
		}
		// Returning false leaves the event to the view's own handling.
		return false;
	}
}
