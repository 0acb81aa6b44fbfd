/*
 * Sends one test code for a row's device. When title, brand and model are all non-empty, it asks
 * the RemoteActivity's keyLayout for the test code from assets and, if one comes back, sends it
 * through the activity. Load or send failures are printed and otherwise ignored.
 */
package app.remote.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import app.model.ListItem;

public class TestButtonListener implements View.OnClickListener {
    public final DeviceAdapter handler;
    public final ListItem item;

    public TestButtonListener(DeviceAdapter d, ListItem item) {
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
            DeviceAdapter d = this.handler;
            RemoteActivity act = d.actionHandler;
            Context context = d.context;
            AssetManager assets = context.getAssets();
            try {
                String code = act.keyLayout.loadTestCode(assets, title, brand, model);
                // A null or empty result sends nothing.
                if (code != null && !code.equals("")) {
                    act.sendCode(context, code);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
