/*
 * Item click handler for a list shown in a dialog. It sends the code named by the clicked item
 * when the activity's code map holds one.
 */
package app.remote.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
	public final RemoteActivity target;

	public final ListView listView;

	public final AlertDialog dialog;

	public final Context context;

	/**
	 * 构造函数
	 * 
	 * @param target
	 *            与RemoteActivity对象绑定
	 */
    public ListItemClickListener(RemoteActivity target, ListView listView, AlertDialog dialog, Context context) {
		super();
		this.target = target;
		this.listView = listView;
		this.dialog = dialog;
		this.context = context;
	}
	
	@Override
	/** 点击列表项后的触发处理 */
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Items are cast to String, so the list must hold strings; codeMap is looked up with the
		// upper-cased name, so "Power" becomes "POWER".
		String item = (String) listView.getItemAtPosition(position);
        String code = (String) this.target.codeMap.get(item.toUpperCase());
        // With no code or an empty one, the dialog stays open and nothing is sent; otherwise the
        // dialog is closed before the send.
        if (code != null && !code.equals("")) {
			this.dialog.cancel();
            this.target.sendCodeByName(this.context, item.toUpperCase());
		}

	}
}
