/*
 * Handles a tap in the selection list. It hides the soft keyboard when both the search box and the
 * input manager exist, stores the tapped entry in the static SelectionActivity.brandLabel, and
 * starts a RemoteCodesLoadTask with the static currentBrand and that label. State passes through
 * SelectionActivity's static fields, so the label must be set before the task's arguments are
 * built.
 */
package app.remote.ui;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import c.a.a.a.TextBuilder;

import com.torlenex.remote.R;
import com.torlenex.remote.SelectionActivity;

public class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectionActivity activity;
    public final ListView listView;

    public SelectionItemClickListener(SelectionActivity selectionActivity, ListView modelListView) {
        this.activity = selectionActivity;
        this.listView = modelListView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        EditText searchEditText = (EditText) this.activity.findViewById(R.id.search_box);
        if (searchEditText != null) {
            InputMethodManager inputMethodManager = this.activity.inputMethodManager;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
        }
        // The list's items must be Strings, or this cast throws ClassCastException.
        String brandSelection = (String) this.listView.getItemAtPosition(i);
        Log.d(SelectionActivity.TAG, TextBuilder.newBuilder("SelectionActivity.selectedDevice = [").append(SelectionActivity.currentBrand)
                .append("] Selection is clicked = [").append(brandSelection).append("]").toString());
        SelectionActivity.brandLabel = brandSelection;
        // The task gets a two-element array: currentBrand first, then the tapped label.
        new RemoteCodesLoadTask(this.activity).execute(new String[]{SelectionActivity.currentBrand, SelectionActivity.brandLabel});
    }
}
