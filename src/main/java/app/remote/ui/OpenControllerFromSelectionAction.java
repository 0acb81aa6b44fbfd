/*
 * Row action for the selection screen. It opens ControllerActivity for the clicked item, passing
 * its title, subtitle and code as the DEVICE, BRAND and MODEL extras. Items with any null field
 * are skipped.
 */
package app.remote.ui;

import android.content.Intent;
import android.view.View;

import app.model.ListItem;

import com.torlenex.remote.ControllerActivity;
import com.torlenex.remote.SelectionActivity;

public class OpenControllerFromSelectionAction extends ItemClickAction {
    public final SelectionActivity activity;

    public OpenControllerFromSelectionAction(SelectionActivity activity) {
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
