/*
 * Binds ListItem rows to list views. Each row shows a device icon chosen from the item's title,
 * the brand (subtitle) and model (code) text, and a favorite star that reflects item.selected.
 * Clicks go to per-row listeners that share this adapter: FavoriteToggleListener edits the
 * FavoriteStore, TestButtonListener sends a test code through the RemoteActivity, and
 * ItemClickListener hands the item to the injected ItemClickAction. The context must be an
 * Activity, because getView casts it to one to inflate rows.
 */
package app.remote.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.remote.ui.data.FavoriteStore;
import app.remote.labels.CodeLibrary;
import app.model.ListItem;

import com.torlenex.remote.R;

public class DeviceAdapter extends ArrayAdapter<ListItem> {
    public static final String TAG = DeviceAdapter.class.getName();
    public RemoteActivity actionHandler;
    public Context context;
    public FavoriteStore favoriteStore;
    public ItemClickAction itemAction;
    /**
     * This is the same array given to ArrayAdapter. getView indexes it by position, so it must
     * stay in step with the adapter's data.
     */
    public ListItem[] items = null;
    public int layoutResId;
    /**
     * One CodeLibrary per adapter, which FavoriteToggleListener uses to load code entries from
     * assets when an item is favorited.
     */
    public CodeLibrary selectionState = new CodeLibrary();

    public DeviceAdapter(Context context, RemoteActivity actionHandler, int layoutResourceId, ListItem[] data, FavoriteStore store, ItemClickAction itemAction) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = data;
        this.actionHandler = actionHandler;
        this.favoriteStore = store;
        this.itemAction = itemAction;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused. Every text, tag, image and listener below is set again, so
        // nothing from the previous item survives.
        if (row == null) {
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
        }
        ListItem r = this.items[position];
        // Tag shared by both labels. For example, title TV/SATELLITE, subtitle BrandA and code M1
        // give "TV/SATELLITE:BrandA:M1".
        String tagId = r.title + ":" + r.subtitle + ":" + r.code;
        // The item keeps a reference to whichever row container last displayed it.
        r.view = (LinearLayout) row.findViewById(R.id.list_item);
        ImageView deviceIcon = (ImageView) row.findViewById(R.id.list_device_icon);
        // The icon is picked by an exact, case-sensitive title match, so "tv" falls through to
        // box_icon_other. The title must be non-null, or equals throws.
        deviceIcon.setBackgroundResource(r.title.equals("TV/SATELLITE") ? R.drawable.box_icon_tv : r.title.equals("PROJECTOR") ? R.drawable.box_icon_projector : r.title.equals("MEDIA PLAYER") ? R.drawable.box_icon_player : r.title.equals("AIRCON/FAN") ? R.drawable.box_icon_aircon : r.title.equals("AV RECEIVER") ? R.drawable.box_icon_avr : r.title.equals("CAMERA") ? R.drawable.box_icon_camera : r.title.equals("PHONE") ? R.drawable.box_icon_desk_phone : r.title.equals("SWITCHER") ? R.drawable.box_icon_switcher : r.title.equals("HOME CONTROL") ? R.drawable.box_icon_home_control : R.drawable.box_icon_other);
        LinearLayout modelContainer = (LinearLayout) row.findViewById(R.id.model_container);
        TextView brandLabel = (TextView) row.findViewById(R.id.brand_label);
        brandLabel.setText(r.subtitle);
        brandLabel.setTag(tagId);
        TextView modelLabel = (TextView) row.findViewById(R.id.model_label);
        modelLabel.setText(r.code);
        modelLabel.setTag(tagId);
        Button testButton = (Button) row.findViewById(R.id.button_test);
        ImageView favIcon = (ImageView) row.findViewById(R.id.favorite_icon);
        favIcon.setBackgroundResource(r.selected ? R.drawable.favorite_selected : R.drawable.favorite_deselected);
        favIcon.setOnClickListener(new FavoriteToggleListener(this, r));
        // One listener instance serves the container, the icon and both labels, so a tap anywhere
        // in that area triggers the same action.
        ItemClickListener itemClick = new ItemClickListener(this, r);
        modelContainer.setOnClickListener(itemClick);
        deviceIcon.setOnClickListener(itemClick);
        brandLabel.setOnClickListener(itemClick);
        modelLabel.setOnClickListener(itemClick);
        testButton.setOnClickListener(new TestButtonListener(this, r));
        return row;
    }
}
