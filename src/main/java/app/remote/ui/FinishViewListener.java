/*
 * View click handler that finishes the bound RemoteActivity, whichever view raised the click.
 */
package app.remote.ui;

import android.view.View;

public class FinishViewListener implements View.OnClickListener {

	/** 与目标对象绑定 */
	public final RemoteActivity target;

	/**
	 * 构造函数
	 * 
	 * @param target
	 *            与Activity对象绑定
	 */
    public FinishViewListener(RemoteActivity target) {
		this.target = target;
	}
	
    @Override
	/** 点击控件后触发的动作 */
	public void onClick(View v) {
		target.finish();
	}
}
