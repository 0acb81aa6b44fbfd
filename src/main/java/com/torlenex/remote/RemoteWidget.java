/*
 * Drives home-screen widgets that each show one configured remote. updateWidget reads the widget's
 * device, brand and model from RemoteWidgetConfigureActivity.loadWidgetRef and picks a button
 * table and layout by device type. It then gives each listed button a broadcast back to this
 * provider that carries those names. onReceive turns such a broadcast into a launch of
 * ControllerActivity for that remote. The per-widget RemoteViews and the button tables sit in
 * static fields, so they last only as long as the process.
 */
package com.torlenex.remote;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.remote.ui.data.FavoriteStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementation of App Widget functionality.
 */
public class RemoteWidget extends AppWidgetProvider {
	/**
	 * Keyed by widget id; filled by updateWidget and read by onReceive.
	 */
	public static Map remoteViewsCache = new HashMap();
	/**
	 * Each table maps a view id to a key name; each is built on the first update and shared by all
	 * widgets.
	 */
	public static Map navigatorButtons = null;
	public static Map airconButtons = null;
	public static Map cameraButtons = null;
	public static Map numberButtonIds = null;
	public static FavoriteStore dbHelper = null;
	
	/**
	 * Builds or reuses the widget's RemoteViews, sets a click broadcast on every button of the
	 * chosen table and makes it visible, sets the title and pushes the full view to the widget.
	 */
	public static void updateWidget(
		Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		if (dbHelper == null)
			dbHelper = new FavoriteStore(context);
		if (navigatorButtons == null) {
			navigatorButtons = new HashMap();
			navigatorButtons.put(R.id.widget_button_power, "POWER");
			navigatorButtons.put(R.id.widget_button_mute, "MUTE");
			navigatorButtons.put(R.id.widget_button_av, "AV");
			navigatorButtons.put(R.id.button_left, "LEFT");
			navigatorButtons.put(R.id.button_right, "RIGHT");
			navigatorButtons.put(R.id.button_up, "UP");
			navigatorButtons.put(R.id.button_down, "DOWN");
			navigatorButtons.put(R.id.button_menu, "MENU");
			navigatorButtons.put(R.id.button_return, "RETURN");
			navigatorButtons.put(R.id.button_ok, "OK");
			navigatorButtons.put(R.id.button_ch_up, "CH+");
			navigatorButtons.put(R.id.button_ch_down, "CH-");
			navigatorButtons.put(R.id.button_vol_up, "VOL+");
			navigatorButtons.put(R.id.button_vol_down, "VOL-");
		}
		if (airconButtons == null) {
			airconButtons = new HashMap();
			airconButtons.put(R.id.button_power, "POWER");
			airconButtons.put(R.id.button_aircon_cool, "COOL");
			airconButtons.put(R.id.button_aircon_room, "ROOM");
			airconButtons.put(R.id.button_aircon_warm, "WARM");
			airconButtons.put(R.id.button_aircon_eco, "ECO");
			airconButtons.put(R.id.button_aircon_fan, "FAN");
			airconButtons.put(R.id.button_aircon_ion, "ION");
			airconButtons.put(R.id.button_aircon_mode, "MODE");
			airconButtons.put(R.id.button_aircon_turbo, "TURBO");
			airconButtons.put(R.id.button_temp_up, "TEMP+");
			airconButtons.put(R.id.button_temp_down, "TEMP-");
			airconButtons.put(R.id.button_aircon_swing_auto, "SWING_AUTO");
			airconButtons.put(R.id.button_aircon_swing_manual, "SWING_MANUAL");
			airconButtons.put(R.id.button_aircon_timer_off, "TIMER_OFF");
			airconButtons.put(R.id.button_aircon_timer_on, "TIMER_ON");
		}
		// Three different buttons all send SNAP.
		if (cameraButtons == null) {
			cameraButtons = new HashMap();
			cameraButtons.put(R.id.button_power, "SNAP");
			cameraButtons.put(R.id.button_snap, "SNAP");
			cameraButtons.put(R.id.button_ok, "SNAP");
		}
		// Maps the numbers 1 to 12 to the number-button view ids.
		if (numberButtonIds == null) {
			numberButtonIds = new HashMap();
			numberButtonIds.put(1, R.id.widget_button_1);
			numberButtonIds.put(2, R.id.widget_button_2);
			numberButtonIds.put(3, R.id.widget_button_3);
			numberButtonIds.put(4, R.id.widget_button_4);
			numberButtonIds.put(5, R.id.widget_button_5);
			numberButtonIds.put(6, R.id.widget_button_6);
			numberButtonIds.put(7, R.id.widget_button_7);
			numberButtonIds.put(8, R.id.widget_button_8);
			numberButtonIds.put(9, R.id.widget_button_9);
			numberButtonIds.put(10, R.id.widget_button_10);
			numberButtonIds.put(11, R.id.widget_button_11);
			numberButtonIds.put(12, R.id.widget_button_12);
		}
        Map widgetRef = RemoteWidgetConfigureActivity.loadWidgetRef(context, appWidgetId);
        
		// Without all three names, the widget is left as it was and no views are cached for it.
		if (widgetRef.get("DEVICE") == null || 
			widgetRef.get("BRAND") == null || 
			widgetRef.get("MODEL") == null) 
			return;
		
		// A type not matched below, such as "PROJECTOR", keeps this empty table and the
		// widget_button layout, so no button gets a click handler.
		Map buttons = new HashMap();
		int viewId = R.layout.widget_button;
		if (((String)widgetRef.get("DEVICE")).equals("AIRCON/FAN")) {
			buttons = airconButtons;
			viewId = R.layout.widget_aircon;
		} else if (((String)widgetRef.get("DEVICE")).equals("TV/SATELLITE") || 
				((String)widgetRef.get("DEVICE")).equals("AV RECEIVER") || 
				((String)widgetRef.get("DEVICE")).equals("MEDIA PLAYER")) {
			buttons = navigatorButtons;
			viewId = R.layout.widget_navigator;
		} else if (((String)widgetRef.get("DEVICE")).equals("CAMERA")) {
			buttons = cameraButtons;
			viewId = R.layout.widget_camera;
		}

		// The layout is fixed when the views for an id are first created; later updates in the
		// same process reuse them.
		RemoteViews views = (RemoteViews)remoteViewsCache.get(appWidgetId);
		if (views == null) {
			views = new RemoteViews(context.getPackageName(), viewId);
			remoteViewsCache.put(appWidgetId, views);
		}

		Iterator iterator = buttons.keySet().iterator();
		while (iterator.hasNext()) {
			Integer id = (Integer)iterator.next();
			// Entries with a null or empty key name are skipped.
			if (id == null || buttons.get(id) == null || ((String)buttons.get(id)).equals("")) continue;
			String keyCode = (String)buttons.get(id);
            Intent intent = new Intent(context, RemoteWidget.class);
            // The key name is the action and the widget id the request code, so each button of
            // each widget has its own PendingIntent and FLAG_UPDATE_CURRENT replaces no other's extras.
            intent.setAction(keyCode);
            // Extras are stored as strings; onReceive parses APPWIDGETID back into an int.
            intent.putExtra("VIEWID", id.toString());
            intent.putExtra("APPWIDGETID", String.valueOf(appWidgetId));

			intent.putExtra("DEVICE", ((String)widgetRef.get("DEVICE")).toString());
			intent.putExtra("BRAND", ((String)widgetRef.get("BRAND")).toString());
			intent.putExtra("MODEL", ((String)widgetRef.get("MODEL")).toString());

            PendingIntent pendingIntent = PendingIntent.getBroadcast (context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(id, pendingIntent);
            views.setViewVisibility(id, View.VISIBLE);
		}
		// The title reads brand and model joined by a space, e.g. "B1 M2".
		views.setTextViewText(R.id.brand_title, (String)widgetRef.get("BRAND") + " " + (String)widgetRef.get("MODEL"));
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// There may be multiple widgets active, so update all of them
		for (int appWidgetId : appWidgetIds) {
			updateWidget(context, appWidgetManager, appWidgetId);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Broadcasts lacking any of the four extras, such as the system's own widget updates, go
		// straight to super, which dispatches them to onUpdate, onDeleted and the other callbacks.
		if (intent.getStringExtra("APPWIDGETID") != null && 
			intent.getStringExtra("DEVICE") != null && 
			intent.getStringExtra("BRAND") != null && 
			intent.getStringExtra("MODEL") != null) {
			int appWidgetId = Integer.parseInt(intent.getStringExtra("APPWIDGETID"));
			RemoteViews views = (RemoteViews)remoteViewsCache.get(appWidgetId);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// A widget with no cached views (as after a restart) is rebuilt, then its views are
			// read from the cache again.
			if (views == null) {
				updateWidget(context, appWidgetManager, appWidgetId);
				views = (RemoteViews)remoteViewsCache.get(appWidgetId);
			}
			if (views != null) {
				// Any non-null action, and so any button, opens the same remote screen; the key
				// name itself is not passed on.
				if (intent.getAction() != null) {
					Intent intent2 = new Intent(context, ControllerActivity.class);
					
					intent2.putExtra("DEVICE", intent.getStringExtra("DEVICE"));
					intent2.putExtra("BRAND", intent.getStringExtra("BRAND"));
					intent2.putExtra("MODEL", intent.getStringExtra("MODEL"));
					
					// Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK;
					// FLAG_ACTIVITY_CLEAR_TASK clears any existing task for it first.
					intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					context.startActivity(intent2);
				}
				views.setViewVisibility(R.id.home_icon, View.GONE);
				views.setViewVisibility(R.id.favorite_icon, View.GONE);
				
				// partiallyUpdateAppWidget merges these changes into the widget's current views
				// instead of replacing them.
				appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
			}
		}
		// Always called, so the base dispatch runs for every broadcast, click broadcasts included.
		super.onReceive(context, intent);
	}
	
	@Override
	public void onEnabled(Context context) {
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// Each deleted id's saved configuration is cleared through RemoteWidgetConfigureActivity.
		for (int appWidgetId : appWidgetIds) {
			RemoteWidgetConfigureActivity.clearWidgetPrefs(context, appWidgetId);
		}
	}

	@Override
	public void onDisabled(Context context) {
	}
}
