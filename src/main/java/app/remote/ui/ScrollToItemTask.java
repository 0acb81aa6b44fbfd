/*
 * Plays a test code for one selection list item in the background, then scrolls the list to it.
 * The constructor captures the ListItem at the given position, so it must be built while the list
 * holds that item. doInBackground takes the AssetManager as its first parameter, loads the item's
 * test code through the activity's shareHelper, and sends it through brandAdapterHelper if it is
 * not empty. onPostExecute does the scroll on the UI thread.
 */
package app.remote.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import app.model.ListItem;
import com.torlenex.remote.SelectionActivity;

public class ScrollToItemTask extends AsyncTask {
	
	public final SelectionActivity activity;

	public View itemView;

	public ListItem item;

	public int position;

	public ListView listView;

	public Context context;

	public ScrollToItemTask(SelectionActivity activity,Context context, ListView listView,
			int position) {
		super();
		this.activity = activity;
		this.context = context;
		this.item = (ListItem) listView.getItemAtPosition(position);
		this.itemView = this.item.view;
		this.position = position;
		this.listView = listView;
	}

	@Override
	public void onPreExecute() {
	}

	@Override
	public Object doInBackground(Object... params) {
	    Context context = this.context;
	    AssetManager am = (AssetManager) ((Object[]) params)[0];
		try {
            String code = this.activity.shareHelper.loadTestCode(am,
                    this.item.title, this.item.subtitle, this.item.code);
            if(code != null && !code.equals("")){
                this.activity.brandAdapterHelper.sendCode(context,code);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "Completed";
	}

	@Override
	public void onPostExecute(Object result) {
	    try {
	        this.listView.smoothScrollToPosition(this.position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
