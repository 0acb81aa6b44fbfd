/*
 * Serves as the configuration screen the widget host opens when a RemoteWidget is placed, reusing
 * the SelectionActivity brand and model list to pick what the widget controls. The result stays
 * CANCELED unless the WidgetSaveAction callback completes the choice, so backing out drops the
 * widget. Saved widgets, counted by their widget_json_ keys, decide between the chooser and a
 * purchase layout. Static helpers read or drop per-widget keys in the same preferences file.
 */
package com.torlenex.remote;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.remote.ui.WidgetSaveAction;
import app.remote.ui.ItemClickAction;
import app.remote.labels.CodeLibrary;

import java.util.HashMap;
import java.util.Map;

public class RemoteWidgetConfigureActivity extends SelectionActivity
{

	public static final String TAG4 = RemoteWidgetConfigureActivity.class.getName();
	public static CodeLibrary sharedHelper = new CodeLibrary();
	public TextView titleView;
	public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	public ItemClickAction callback = new WidgetSaveAction(this);

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		// Set the result to CANCELED.  This will cause the widget host to cancel
		// out of the widget placement if they press the back button.
		setResult(RESULT_CANCELED);

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
		ComponentName thisAppWidget = new ComponentName(this, RemoteWidget.class);
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);

		SharedPreferences pref = getSharedPreferences("com.torlenex.remote.Widget", MODE_PRIVATE);
		int total = 0;
		for (int appWidgetId : appWidgetIds)
		{
			String exist = pref.getString("widget_json_" + appWidgetId, null);
			if (exist != null)
				total++;
		}

		// Non-pro users get the chooser while at most one placed widget is saved; with two saved,
		// total is 2 and the widget_buy layout is shown instead.
		if (MainActivity.isPro || total <= 1)
		{
			// Replaces the layout SelectionActivity.onCreate set, so the brand list is searched
			// again with an empty keyword against the new views.
			setContentView(R.layout.widget_remote_configure);
			currentBrand = "ALL";
			super.setSearchKeyword("");
			super.searchBrands("");
			// Any later showModels call hands the adapter this callback instead of falling back to
			// opening the controller.
			selectionCallback = this.callback;
			titleView = (TextView) findViewById(R.id.selectionTitle);
			titleView.setText(R.string.title_widget_choose);
		}
		else
		{
			setContentView(R.layout.widget_buy);
		}

		// Find the widget id from the intent.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		if (extras != null)
		{
			widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// Without a valid id the screen closes with the CANCELED result set above.
		if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
		{
			finish();
		}

	}

	public static void clearWidgetPrefs(Context context, int appWidgetId)
	{
		SharedPreferences prefs = context.getSharedPreferences("com.torlenex.remote.Widget", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.remove("widget_device_" + appWidgetId);
		editor.remove("widget_brand_" + appWidgetId);
		editor.remove("widget_model_" + appWidgetId);
		editor.commit();
	}

	/**
	 * Missing keys come back as null values under DEVICE, BRAND and MODEL, not as absent entries.
	 */
	public static Map loadWidgetRef(Context context, int appWidgetId)
	{
		SharedPreferences prefs = context.getSharedPreferences("com.torlenex.remote.Widget", MODE_PRIVATE);

		Map data = new HashMap();
		Log.d(TAG4, "Load Ref appWidgetId=" + appWidgetId);

		data.put("DEVICE", prefs.getString("widget_device_" + appWidgetId, null));
		data.put("BRAND", prefs.getString("widget_brand_" + appWidgetId, null));
		data.put("MODEL", prefs.getString("widget_model_" + appWidgetId, null));

		return data;
	}

}
