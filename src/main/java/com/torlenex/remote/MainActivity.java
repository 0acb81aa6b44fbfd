/*
 * Acts as the start screen: it counts launches, restores the last-used remote, opens the selection
 * and favorite-list screens and can reset the database. It also sets the app-wide isPro flag that
 * other screens read to pick layouts with or without ads. It does this by comparing the LCS_CODE
 * stored in FavoriteStore with the key string of the billing handler that MarketFactory returns.
 * The static instance field holds the most recently created activity, and onPostCreate goes
 * through it.
 */
package com.torlenex.remote;

import a.b.e.a.e;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.remote.ui.RemoteActivity;
import app.ixvadex.MarketFactory;
import app.billing.AccountChecker;
import app.billing.LicenseHandler;
import app.remote.ui.data.FavoriteStore;

public class MainActivity extends RemoteActivity {
	public static final String TAG3 = MainActivity.class.getName();
	public static MainActivity instance = null;
	public static String prefsName = "torlenex";
	public static String alreadyShownGuideKey = "PREF_ALREADY_SHOWN_GUIDE";
	public static String dontShowFavoriteAgainKey = "PREF_DONT_SHOW_AGAIN_FAV";
	public static String rateLaterKey = "PREF_RATE_LATER";
	/**
	 * Passed to MarketFactory.marketLinkFor in onCreate to get the billing handler.
	 */
	public static String storeType = "GOOGLE";
	/**
	 * Stays false until onPostCreate matches the license key; other activities read it in onCreate
	 * to choose their layout.
	 */
	public static boolean isPro = false;
	public static int permissionRequestCode = 10002;
	/**
	 * The same labels that RemoteWidget compares a widget's DEVICE against.
	 */
	public static final String[] deviceTypes = {
			"AIRCON/FAN",
			"TV/SATELLITE", 
			"CAMERA", 
			"PROJECTOR", 
			"AV RECEIVER",
			"MEDIA PLAYER",
			"PHONE",
			"SWITCHER",
			"HOME CONTROL"
	};
	public LicenseHandler billing;
	
 	/**
 	 * Drops the device, code, brand and favorite tables and has FavoriteStore.onCreate rebuild
 	 * them on the same connection, so their rows are lost. The work runs on the calling thread
 	 * between showing and dismissing the progress dialog, and any error is printed while the
 	 * connection is still closed.
 	 */
 	public void cleanupDatabase(View view) {
 		Log.d(TAG3, "CleanupDatabase is clicked....");
		AlertDialog.Builder builder = new AlertDialog.Builder(this, 4);
		ProgressBar progress = new ProgressBar(this);
		builder.setView(progress).setMessage("Cleanup database, please wait...");
		builder.setCancelable(true);
		AlertDialog alert = builder.create();
		alert.show();

 		FavoriteStore db = new FavoriteStore(this);
		SQLiteDatabase dbm = db.getWritableDatabase();
		try {
			Log.d(FavoriteStore.TAG, "Start reset database...");
			dbm.execSQL(FavoriteStore.DROP_TABLE + FavoriteStore.SPACE + FavoriteStore.DEVICE_TABLE);
			dbm.execSQL(FavoriteStore.DROP_TABLE + FavoriteStore.SPACE + FavoriteStore.CODE_TABLE);
			dbm.execSQL(FavoriteStore.DROP_TABLE + FavoriteStore.SPACE + FavoriteStore.BRAND_TABLE);
			dbm.execSQL(FavoriteStore.DROP_TABLE + FavoriteStore.SPACE + FavoriteStore.FAVORITE_TABLE);
			db.onCreate(dbm);
			Log.d(FavoriteStore.TAG, "End reset database...");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			dbm.close();
		}
		alert.dismiss();
 	}
	
	@Override
	public void onBackPressed() {
		// On the free version, back shows the pro dialog instead of finishing.
		if (!isPro) {
			showProVersionDialog(getString(R.string.msg_do_you_want_buy), false);
		} else {
			finish();
		}
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		instance = this;
        
		FavoriteStore db = new FavoriteStore(this);
        // When the database version is not 6, every row of the code table is deleted and any error
        // is ignored.
        if (6 != db.getWritableDatabase().getVersion()) {
            SQLiteDatabase sqldb = db.getWritableDatabase();
        	try {
                sqldb.execSQL(FavoriteStore.DELETE + FavoriteStore.SPACE + 
                		FavoriteStore.FROM + FavoriteStore.SPACE + 
                		FavoriteStore.CODE_TABLE);
        	} catch(Exception e) {
        	} finally {
        		sqldb.close();
        	}
        }
		// Launch counter kept as a string under used_count. A missing or unparsable value counts
		// as 0, so the first launch stores "1" and the next "2".
		deviceIndex = 0;
		try {
			deviceIndex = Integer.parseInt(db.get(getString(R.string.used_count)));
		} catch(Exception e) {
			deviceIndex = 0;
		}
		db.put(getString(R.string.used_count), String.valueOf(deviceIndex+1));
		
		brandName = db.get(getString(R.string.last_brand));
		deviceName = db.get(getString(R.string.last_device));
		buttonName = db.get(getString(R.string.last_model));

		Settings.Secure.getString(
				getContentResolver(),
				Settings.Secure.ANDROID_ID);
		
		setContentView(R.layout.activity_main);
		ImageView defaultBanner = (ImageView)findViewById(R.id.default_banner);
		if (defaultBanner != null)
			defaultBanner.setVisibility(View.GONE);
		// The handler is created and initialised here, before onPostCreate calls checkLicense and
		// before upgradePro can call purchase.
		billing = MarketFactory.marketLinkFor(storeType);
		billing.init(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		if (requestCode == permissionRequestCode) {
			// An empty result, as when the request is cancelled, counts as not granted; only the
			// first permission is checked.
			if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Log.d(TAG3, "Insufficient permission granted.");
			} else {
				Log.d(TAG3, "All permission granted by user.");
			}
		}
	}
	
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		String neededPermission[] = {
			Manifest.permission.TRANSMIT_IR,
			Manifest.permission.INTERNET,
			Manifest.permission.VIBRATE,
			Manifest.permission.READ_CONTACTS,
			Manifest.permission.GET_ACCOUNTS,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
		};

		// Starts at the array length, 8, and drops by one for each permission whose e.a result is
		// not PERMISSION_GRANTED. For example, two such permissions give 6, which is below 8, so
		// e.a is then called with the whole array and the request code.
		int allGranted = neededPermission.length;
		for (int i=0; i<neededPermission.length; i++) {
			if (e.a(this, neededPermission[i]) != PackageManager.PERMISSION_GRANTED) {
				allGranted--;
			}
		}
		if (allGranted<neededPermission.length) {
			Log.d(TAG3, "Lack of permission, request now.");
			e.a(this,
				  neededPermission,
				  permissionRequestCode);
		}
		
		super.onPostCreate(savedInstanceState);
		billing.checkLicense();
		FavoriteStore db = new FavoriteStore(instance);
	  	// With no stored LCS_CODE, checkLicense runs a second time before the key is read again.
	  	String key = db.getOrDefault("LCS_CODE", "");
		if (key == null || key.equals("")) {
			// start license check
			instance.billing.checkLicense();
		}

	  	key = db.getOrDefault("LCS_CODE", "");
	  	// isPro is true only when a key is stored and equals getKeyString; billing has to be an
	  	// AccountChecker or the cast throws.
	  	MainActivity.isPro = key != null && ((AccountChecker)instance.billing).getKeyString().equals(key);
	  	
        instance.refreshUpgradeView();
  		refreshUpgradeView();
	}

	public void upgradePro(View view) {
		this.billing.purchase();
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			this.billing.destroy();
		} catch (Exception e) {
		}
	}
	
	/**
	 * The pressed view must be a Button with a non-null tag. The tag's text reaches
	 * SelectionActivity through its static currentBrand, and brandLabel is cleared.
	 */
	public void switchSelection(View view) {
		Button brandButton = (Button) view;
		Intent intent = new Intent(this, SelectionActivity.class);
		SelectionActivity.currentBrand = brandButton.getTag().toString();
		SelectionActivity.brandLabel = "";
		startActivity(intent);
	}
	
	public void switchFavorite(View view) {
		startActivity(new Intent(this, FavoriteListActivity.class));
	}
}
