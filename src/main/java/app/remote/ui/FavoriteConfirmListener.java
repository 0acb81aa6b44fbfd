/*
 * OK handler of the remove-favorite dialog. It clears the favorite through
 * RemoteActivity.clearFavorite, passing the owner's activity and the favorite button, then cancels
 * the dialog.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.View;

public class FavoriteConfirmListener implements DialogInterface.OnClickListener {

	/** 所属的收藏按钮监听器 */
	public final FavoriteClickListener owner;

	/**
	 * The clicked favorite button, passed on to clearFavorite.
	 */
	public final  View view;

	/**
	 * 构造函数
	 */
    public FavoriteConfirmListener(FavoriteClickListener listener, View view) {
		super();
		this.owner = listener;
		this.view = view;
	}

	    @Override
	/**
	 * 确认取消收藏
	 *
	 * @param dialog
	 *			对话框
	 * @param which
	 *			按钮ID
	 */
    public void onClick(DialogInterface dialog, int which) {
		/* 取消收藏 */
        RemoteActivity.clearFavorite(this.owner.target, this.view);
		dialog.cancel();
	}
}
