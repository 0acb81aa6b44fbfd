/*
 * Editor action handler of the search box that opens SelectionActivity with the typed text as the
 * KEYWORD extra when the Done action fires.
 */
package app.remote.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torlenex.remote.SelectionActivity;

public class SearchActionListener implements TextView.OnEditorActionListener {
	
	/** 与RemoteActivity对象绑定 */
	public final RemoteActivity target;
	/** 关联输入框的控件对象 */
	public final EditText searchText;

	/**
	 * 构造函数
	 * @param target
	 * 		关联的RemoteActivity对象
	 * @param keyWordEditText
	 * 		关联搜索框对象
	 */
	public SearchActionListener(RemoteActivity target, EditText keyWordEditText){
		this.target = target;
		this.searchText = keyWordEditText;
	}
	
    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		/* 检测事件类型 */
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			Intent detail = new Intent(target, SelectionActivity.class);
			// The text is read before the search box is cleared below; if v is that box, clearing
			// first would send an empty keyword.
			detail.putExtra("KEYWORD", String.valueOf(v.getText()));
			target.startActivity(detail);
			/* 清空搜索框中的已有文字 */
            this.searchText.setText("");
		}
		// Returning false lets other handling of the action continue.
		return false;
	}
}
