/*
 * Lists the saved favorites in a ListView, one ListItem per favorite holding its device, brand and
 * model. The DeviceAdapter also gets the store and an OpenRemoteAction bound to this activity. The
 * list is rebuilt from FavoriteStore on every resume.
 */
package com.torlenex.remote;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import app.remote.ui.DeviceAdapter;
import app.remote.ui.OpenRemoteAction;
import app.remote.ui.RemoteActivity;
import app.remote.ui.data.FavoriteStore;
import app.model.ListItem;

import java.util.List;
import java.util.Map;

public class FavoriteListActivity extends RemoteActivity {
	public String deviceKey;
	public String brandKey;
	public String modelKey;
	/**
	 * Null until populateList runs; onPostCreate reads its size, which works because onCreate
	 * fills it first.
	 */
	public List favorites = null;
	
	/**
	 * Reloads all favorites and replaces the adapter; the array has one slot per favorite, and
	 * every item is built with true as its last argument. An empty store gives an empty list, and
	 * an adapter that fails to build is printed while the list keeps its old adapter.
	 */
	public final void populateList(FavoriteStore db) {
		favorites = db.loadAll();
		ListItem[] items = new ListItem[favorites.size()];
		int ix = 0;
		for (Object obj : favorites) {
			Map favorite = (Map)obj;
			items[ix++] = new ListItem(
					(String)favorite.get(deviceKey), 
					(String)favorite.get(brandKey), 
					(String)favorite.get(modelKey),
					true
			);
		}
		ListView list = (ListView)findViewById(R.id.favorite_list);
		try {
			DeviceAdapter adapter = new DeviceAdapter(this, this,
					R.layout.layout_model_list, 
					items, db, 
					new OpenRemoteAction(this));
			if (list != null) list.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        deviceKey = getString(R.string.device);
        brandKey = getString(R.string.brand);
        modelKey = getString(R.string.model);
        getString(R.string.model_name);
        FavoriteStore db = new FavoriteStore(this);
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(MainActivity.isPro?R.layout.activity_favorite_list:R.layout.activity_favorite_list_ads);

		populateList(db);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.selection, menu);
		return true;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		showUpgradePrompt(this);
		// The empty-store notice comes after the upgrade prompt.
		if (favorites.size() == 0)
			showMessage(getString(R.string.favorite), getString(R.string.msg_you_have_not_set_favorite_yet));
	}

	@Override
	public void onResume() {
		super.onResume();
		FavoriteStore db = new FavoriteStore(this);
        // onResume also follows onCreate, so on first start the list loads twice; later resumes
        // pick up favorites changed on other screens.
        populateList(db);
	}
}
