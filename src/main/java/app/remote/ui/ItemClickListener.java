/*
 * Forwards a click on a device row to the adapter's ItemClickAction, but only when the item's
 * title, brand (subtitle) and model (code) are all non-empty. Otherwise the click is ignored.
 */
package app.remote.ui;

import android.view.View;

import app.model.ListItem;

public class ItemClickListener implements View.OnClickListener {
    public final DeviceAdapter handler;
    public final ListItem item;

    public ItemClickListener(DeviceAdapter d, ListItem item) {
        this.handler = d;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ListItem item = this.item;
        String title = item.title;
        String brand = item.subtitle;
        String model = item.code;
        if (!title.equals("") && !brand.equals("") && !model.equals("")) {
            this.handler.itemAction.perform(view, item);
        }
    }
}
