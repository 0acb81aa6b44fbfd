/*
 * Finishes home-screen widget setup for the chosen device. It loads the device's code map from
 * assets, serializes it to JSON, and saves device, brand, model and JSON in the widget
 * SharedPreferences under keys ending in the widget id. It then redraws this widget and every
 * RemoteWidget instance, returns RESULT_OK with the widget id, and closes the activity. An item
 * with a null title, subtitle or code does nothing and leaves the activity open.
 */
package app.remote.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.model.ListItem;

import com.torlenex.remote.RemoteWidget;
import com.torlenex.remote.RemoteWidgetConfigureActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WidgetSaveAction extends ItemClickAction {
    public final RemoteWidgetConfigureActivity activity;

    public WidgetSaveAction(RemoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform(View view, ListItem item) {
        String device = item.title;
        if (device != null) {
            String brand = item.subtitle;
            if (brand != null) {
                String model = item.code;
                if (model != null) {
                    // The map starts empty, so a failed load still saves the JSON object "{}".
                    Map<String, String> codeMap = new HashMap<>();
                    try {
                        // The arguments go in device, brand, model order.
                        codeMap = RemoteWidgetConfigureActivity.sharedHelper.loadCodeMap(activity.getAssets(), device, brand, model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The remote's codes as JSON; the configure screen counts these entries.
                    String widgetJson = new JSONObject(codeMap).toString();
                    // Keys carry the widget id, such as "widget_device_5" for id 5, which keeps
                    // each widget's settings separate in one private file.
                    SharedPreferences prefs = activity.getSharedPreferences("com.torlenex.remote.Widget", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    prefsEditor.putString("widget_device_" + activity.widgetId, device);
                    prefsEditor.putString("widget_brand_" + activity.widgetId, brand);
                    prefsEditor.putString("widget_model_" + activity.widgetId, model);
                    prefsEditor.putString("widget_json_" + activity.widgetId, widgetJson);
                    // commit writes synchronously, so the values are stored before the widget
                    // updates below run.
                    prefsEditor.commit();
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
                    ComponentName thisWidget = new ComponentName(activity, RemoteWidget.class);
                    int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
                    // This widget is updated first, and again in the loop if getAppWidgetIds
                    // already lists it.
                    RemoteWidget.updateWidget(activity, appWidgetManager, this.activity.widgetId);
                    for (int appWidgetId : allWidgetIds) {
                        RemoteWidget.updateWidget(activity, appWidgetManager, appWidgetId);
                    }
                    Intent extra = new Intent();
                    extra.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.activity.widgetId);
                    // RESULT_OK, with the widget id extra the host expects to accept the widget.
                    this.activity.setResult(Activity.RESULT_OK, extra);
                    this.activity.finish();
                }
            }
        }
    }
}
