/*
 * Dialog button handler for the selection screen; the keyword given at construction decides
 * whether it closes the page or cancels the dialog.
 */
package app.remote.ui;

import android.content.DialogInterface;

import com.torlenex.remote.SelectionActivity;

public class FinishOrCancelListener implements DialogInterface.OnClickListener {

	public final SelectionActivity activity;

	public final String keyword;

	/**
	 * 構造函數
	 * @param activity
	 * 		选择页面
	 * @param keyword
	 * 		对話框按鈕的回調參數（FINISH=关闭页面, 其他為取消）
	 */
    public FinishOrCancelListener(SelectionActivity activity, String keyword) {
		super();
		this.activity = activity;
		this.keyword = keyword;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is an exact, case-sensitive match: only "FINISH" closes the page, so "finish" or
        // any other text just cancels the dialog, and a null keyword throws here.
        if (this.keyword.equals("FINISH")) {
            this.activity.finish();
        } else {
            dialog.cancel();
        }
    }
}
