/*
 * Toggles a row's favorite state when its star is tapped, keeping the star image, the item's
 * selected flag and the FavoriteStore in step. Removing drops both the stored codes and the
 * favorite entry. Adding first loads the device's code entries from assets through the adapter's
 * CodeLibrary and stores them, then records the favorite. Items with an empty title, brand or
 * model are ignored in both directions.
 */
package app.remote.ui;

import android.util.Log;
import android.view.View;

import app.remote.ui.data.FavoriteStore;
import app.model.ListItem;

import com.torlenex.remote.R;

import java.util.List;

public class FavoriteToggleListener implements View.OnClickListener {
    public final DeviceAdapter handler;
    public final ListItem item;

    public FavoriteToggleListener(DeviceAdapter d, ListItem item) {
        this.handler = d;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ListItem item = this.item;
        DeviceAdapter d;
        String title;
        String brand;
        String model;
        if (item.selected) {
            d = this.handler;
            title = item.title;
            brand = item.subtitle;
            model = item.code;
            if (!title.equals("") && !brand.equals("") && !model.equals("")) {
                view.setBackgroundResource(R.drawable.favorite_deselected);
                FavoriteStore femd = d.favoriteStore;
                femd.removeFavoriteCodes(title, brand, model);
                femd.removeFavorite(title, brand, model);
                item.selected = false;
            }
            return;
        }
        d = this.handler;
        title = item.title;
        brand = item.subtitle;
        model = item.code;
        if (!title.equals("") && !brand.equals("") && !model.equals("")) {
            view.setBackgroundResource(R.drawable.favorite_selected);
            try {
                // The argument order here is brand, title, model, unlike the title, brand, model
                // order FavoriteStore takes.
                List<ListItem> items = d.selectionState.loadCodeEntries(d.context.getAssets(), brand, title, model);
                // An empty result stores no codes, but the favorite is still recorded below.
                if (items.size() > 0) {
                    d.favoriteStore.addFavoriteCodes(items);
                }
            } catch (Exception e) {
                Log.e(DeviceAdapter.TAG, e.getMessage());
            }
            d.favoriteStore.addFavorite(title, brand, model);
            item.selected = true;
        }
    }
}
