/*
 * Shows one remote, named by the DEVICE, BRAND and MODEL extras of the launching intent,
 * full-screen in portrait with a layout picked by MainActivity.isPro. After the upgrade prompt and
 * a hardware check, it loads that model's codes into codeMap through CodeLoader. It then restores
 * the air-conditioner settings saved in SharedHelper and binds the buttons through the
 * RemoteActivity base methods.
 */
package com.torlenex.remote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.remote.ui.RemoteActivity;

public class ControllerActivity extends RemoteActivity {
	/**
	 * Public and static, so it outlives any one activity; this class only sets it back to false,
	 * on back press.
	 */
	public static boolean exitRequested = false;
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	Intent intent = getIntent();
    	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// requestWindowFeature must run before setContentView; calling it after content has been
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(MainActivity.isPro?R.layout.activity_controller:R.layout.activity_controller_ads);

		deviceName = intent.getStringExtra("DEVICE");
		brandName  = intent.getStringExtra("BRAND");
		buttonName = intent.getStringExtra("MODEL");

    	favoritePromptEnabled = false;
    	proUnlocked = false;
    	showUpgradePrompt(this);
    	if(!IrHardware.isAvailable()) {
    		showMessage(getString(R.string.error), getString(R.string.msg_no_ir_hardware));
    	}
		TextView brandTitle = (TextView)findViewById(R.id.brand_title);
    	TextView deviceTitle = (TextView)findViewById(R.id.device_title);
    	if (brandTitle != null)
    		brandTitle.setText(brandName);
    	if (deviceTitle != null)
    		deviceTitle.setText(buttonName);

		// When loading fails, the error is logged and shown, codeMap keeps its earlier value, and
		// setup carries on.
		try {
			codeMap = CodeLoader.load(getAssets(), deviceName, brandName, buttonName);
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			showMessage(getString(R.string.error), getString(R.string.msg_fail_to_retrieve_remote_code));
		}

		acMode = SharedHelper.read("AIRCON_MODE", "MODE_COOL");
		swingMode = SharedHelper.read("AIRCON_SWING", "SWING_AUTO");
		// Both values are stored as strings. First run falls back to temperature 16 and fan speed
		// 3, and a non-numeric stored value makes Integer.valueOf throw.
		acTemp = Integer.valueOf(SharedHelper.read("AIRCON_TEMP", "16"));
		fanSpeed = Integer.valueOf(SharedHelper.read("AIRCON_FAN_SPEED", "3"));
		
		// The view argument is null here, whereas FavoriteActivity passes each page's own view.
		filterButtons(null);
		bindHomeButton(null);
		bindFavoriteButton(null);
	}
	
	@Override
	public void onBackPressed() {

		confirmFavoriteOnExit();
		
	  	// A free user whose try count is zero or below is offered the pro version;
	  	// super.onBackPressed is never called from this override.
	  	int totalTimes = getNumOfTries();
	  	if(!MainActivity.isPro && totalTimes <= 0) {
	  		showProVersionDialog(getString(R.string.msg_do_you_want_buy), true);
	  	}
	  	
	  	exitRequested = false;
	}
}
