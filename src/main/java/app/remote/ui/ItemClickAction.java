/*
 * Action run with the clicked view and item. DeviceAdapter passes row clicks to it through
 * ItemClickListener.
 */
package app.remote.ui;

import android.view.View;

import app.model.ListItem;

public abstract class ItemClickAction {
    public abstract void perform(View view, ListItem item);
}
