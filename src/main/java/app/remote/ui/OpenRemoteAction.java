/*
 * Row action for the favorites list. It launches ControllerActivity with the item's title,
 * subtitle and code under the DEVICE, BRAND and MODEL extras, and skips items with a null field.
 * It matches OpenControllerFromSelectionAction apart from the activity type.
 */
package app.remote.ui;

import android.content.Intent;
import android.view.View;

import app.model.ListItem;

import com.torlenex.remote.ControllerActivity;
import com.torlenex.remote.FavoriteListActivity;

public class OpenRemoteAction extends ItemClickAction {
    public final FavoriteListActivity activity;

    public OpenRemoteAction(FavoriteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform(View view, ListItem item) {
        if (item.title != null && item.subtitle != null && item.code != null) {
            Intent intent = new Intent(this.activity, ControllerActivity.class);
            intent.putExtra("DEVICE", item.title);
            intent.putExtra("BRAND", item.subtitle);
            intent.putExtra("MODEL", item.code);
            this.activity.startActivity(intent);
        }
    }
}
