/*
 * Lays out every saved favorite as a full-screen remote page in a horizontal scroller, tagging
 * each page with its device, brand, model and code map. While a page is built, the shared
 * RemoteActivity name and code fields point at its favorite so the button binding works on it.
 * Afterwards they are restored and selectFavoriteAt makes the first page current. FavoriteStore
 * keeps the last-used remote under the last_device, last_brand and last_model keys, and
 * FavoriteTouchListener is given the store and the page layout.
 */
package com.torlenex.remote;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.a.a.a.TextBuilder;
import app.remote.ui.FavoriteTouchListener;
import app.remote.ui.RemoteActivity;
import app.remote.ui.data.FavoriteStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteActivity extends RemoteActivity {
	public static final String TAG2 = FavoriteActivity.class.getName();
	/**
	 * Store keys read from string resources in onCreate; they are null before that, so
	 * selectFavoriteAt needs onCreate to have run first.
	 */
	public String lastDeviceKey;
	public String lastBrandKey;
	public String lastModelKey;
	/**
	 * Keys into each favorite map returned by FavoriteStore.loadAll.
	 */
	public String deviceKey;
	public String brandKey;
	public String modelKey;
	
	/**
	 * Set to the number of pages once all of them are built.
	 */
	public int favoriteCount = 0;
	
	/**
	 * Makes the page at index current: its three name tags go into the shared fields and are saved
	 * as the last-used remote, and codeMap becomes that page's own map. An index with no child,
	 * such as 0 when there are no favorites, changes nothing.
	 */
	public void selectFavoriteAt(FavoriteStore db, LinearLayout linearLayout, int index) {
		View v = linearLayout.getChildAt(index);
		if (v != null) {
			deviceName = (String)v.getTag(R.id.device);
			brandName = (String)v.getTag(R.id.brand);
			buttonName = (String)v.getTag(R.id.model);
			
			db.put(lastDeviceKey, deviceName);
			db.put(lastBrandKey, brandName);
			db.put(lastModelKey, buttonName);
			
			codeMap = (Map)v.getTag(R.id.codeMap);
		}
	}
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        lastDeviceKey = getString(R.string.last_device);
        lastBrandKey = getString(R.string.last_brand);
        lastModelKey = getString(R.string.last_model);
        deviceKey = getString(R.string.device);
        brandKey = getString(R.string.brand);
        modelKey = getString(R.string.model);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(MainActivity.isPro?R.layout.activity_favorite:R.layout.activity_favorite_ads);
		
		HorizontalScrollView scrollView = (HorizontalScrollView)findViewById(R.id.favHorizontalScrollView);
		LinearLayout favLinearLayout = (LinearLayout)findViewById(R.id.favLinearLayout);
		FavoriteStore db = new FavoriteStore(this);
		List favorites = db.loadAll();
		// Kept aside because the loop below overwrites the shared fields for each page.
		String devName = deviceName;
		String brName = brandName;
		String butName = buttonName;
		
		if (favorites.size() == 0) {
			showMessage(getString(R.string.favorite), getString(R.string.msg_you_have_not_set_favorite_yet));
		}
		// If any name is missing or empty, the last-used remote is restored from the store;
		// otherwise the current names are saved as last-used.
		if (deviceName == null || deviceName.equals("") || brandName == null || brandName.equals("") || buttonName == null || buttonName.equals("")) {
			devName = db.get(lastDeviceKey);
			brName = db.get(lastBrandKey);
			butName = db.get(lastModelKey);
		} else {
			db.put(lastDeviceKey, devName);
			db.put(lastBrandKey, brName);
			db.put(lastModelKey, butName);
		}

		// Each page takes the full display size, e.g. 1080 by 1920 on such a screen, so one page
		// fills the view.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;
		int idx = 0;
		for (Object obj : favorites) {
			// idx goes up once per pass, so it reads the same favorite the loop is on.
			Map<String, String> fav = (Map<String, String>) favorites.get(idx);
			// With a null root, inflate ignores the attach flag and returns a view without layout
			// params, hence the params set next.
			View view = getWindow().getLayoutInflater().inflate(R.layout.activity_controller, null, true);
			view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
			view.setTag(R.id.device, fav.get(deviceKey));
			view.setTag(R.id.brand, fav.get(brandKey));
			view.setTag(R.id.model, fav.get(modelKey));

			String devStr = (String)fav.get(deviceKey);
			String brandStr = (String)fav.get(brandKey);
			String modelStr = (String)fav.get(modelKey);
			
			// A readable connection is opened for each favorite and closed in finally once its
			// codes are read.
			SQLiteDatabase dbm = db.getReadableDatabase();
	        HashMap codeMap = new HashMap();
	        // Selects key and value from the favorite table, matching the device, brand and model
	        // columns, each wrapped in FavoriteStore.UPPER, against the three bound arguments.
	        String sql = TextBuilder.appendAll(new StringBuilder()
	        		.append(FavoriteStore.SELECT).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.KEY_COLUMN).append(",").append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.VALUE_COLUMN).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.FROM).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.FAVORITE_TABLE).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.WHERE).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.UPPER).append("(").append(FavoriteStore.DEVICE_COLUMN).append(")=")
	        		.append(FavoriteStore.UPPER).append("(").append(FavoriteStore.PLACEHOLDER).append(")")
	        		.append(FavoriteStore.SPACE).append(FavoriteStore.AND).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.UPPER).append("(").append(FavoriteStore.BRAND_COLUMN).append(")=")
	        		.append(FavoriteStore.UPPER).append("(").append(FavoriteStore.PLACEHOLDER).append(")")
	        		.append(FavoriteStore.SPACE).append(FavoriteStore.AND).append(FavoriteStore.SPACE)
	        		.append(FavoriteStore.UPPER).append("(").append(FavoriteStore.MODEL_COLUMN).append(")=")
	        		.append(FavoriteStore.UPPER).append("("),
	        		FavoriteStore.PLACEHOLDER, ")");
	        Cursor cursor = dbm.rawQuery(
	        	sql, 
	        	new String[]{devStr, brandStr, modelStr}
	        );
	        try {
		        if (cursor != null) {
			        while (cursor.moveToNext()) {
			        	String key = cursor.getString(0);
			        	String value = cursor.getString(1);
			        	// Keys are upper-cased, so "power" and "POWER" land on the same entry and
			        	// the later row wins.
			        	codeMap.put(key.toUpperCase(), value);
			        }
		        }
	        } catch (Exception e) {
	        	Log.e(FavoriteStore.TAG, e.getMessage());
	        } finally {
	        	if (cursor != null)
	        		cursor.close();
	        	dbm.close();
	        }
	        view.setTag(R.id.codeMap, codeMap);
	        
			// A failure while setting the titles is only logged, and the page is still added.
			try {
				TextView brandTitle = (TextView)view.findViewById(R.id.brand_title);
				if (brandTitle != null)
					brandTitle.setText(fav.get(brandKey));

				TextView modelTitle = (TextView)view.findViewById(R.id.device_title);
				if (modelTitle != null)
					modelTitle.setText(fav.get(deviceKey) + " " + fav.get(modelKey));
			} catch (Exception e) {
				Log.w(TAG2, e.getMessage());
			}
			
			// Pointed at this favorite before its buttons are bound; the names seen on entry are
			// put back after the loop.
			this.codeMap = codeMap;
			deviceName = (String)fav.get(deviceKey);
			brandName = (String)fav.get(brandKey);
			buttonName = (String)fav.get(modelKey);
			bindFavoriteButton(view);
			filterButtons(view);
			favLinearLayout.addView(view);
			
			idx++;
		}
		deviceName = devName;
		brandName = brName;
		buttonName = butName;
		// The first page shows first, so it is the current remote: its names and its codes.
		selectFavoriteAt(db, favLinearLayout, 0);

		favoriteCount = favorites.size();
		scrollView.setOnTouchListener(new FavoriteTouchListener(this, db, favLinearLayout));
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		showUpgradePrompt(this);
	}
}
