/*
 * Robolectric tests for the home-screen remote widget: picking a remote in the configure activity,
 * the layout each device type renders, the launch intent behind its buttons, and cleanup when a
 * widget is deleted. Widget ids come from the shadow AppWidgetManager, and each widget's choice is
 * kept in the widget SharedPreferences file under keys ending in that id. saved() writes those
 * keys directly and renders the widget, while configure() reaches the same keys through the UI, so
 * both paths can be checked through the views getViewFor returns. setUp empties the static list
 * state and RemoteViews cache so earlier widgets cannot carry into a test.
 */
package com.torlenex.remote;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static com.torlenex.remote.ControllerActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private Context context;
    /**
     * Shadow of the platform widget manager; it hands out widget ids and returns each widget's
     * current rendered view.
     */
    private ShadowAppWidgetManager home;
    /**
     * The file every widget choice is stored in, keyed per widget id.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StartScreen.plugIn();
        MainActivity.isPro = false;
        // These statics survive between tests, so the saved list position and cached widget views
        // are cleared before anything is built.
        SelectionActivity.listState = null;
        RemoteWidget.remoteViewsCache.clear();
        context = RuntimeEnvironment.getApplication();
        home = shadowOf(AppWidgetManager.getInstance(context));
        prefs = context.getSharedPreferences("com.torlenex.remote.Widget", Context.MODE_PRIVATE);
    }

    /**
     * Starts the configure activity with the id extra, or with no extra when widgetId is null, and
     * calls idle() before handing back the controller.
     */
    ActivityController<RemoteWidgetConfigureActivity> configure(Integer widgetId) {
        Intent intent = new Intent(context, RemoteWidgetConfigureActivity.class);
        if (widgetId != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId.intValue());
        ActivityController<RemoteWidgetConfigureActivity> controller = Robolectric.buildActivity(RemoteWidgetConfigureActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Configures a widget without the UI: creates it, stores device, brand, model and an empty
     * JSON object under its id, renders it, and returns the id for getViewFor.
     */
    int saved(String device, String brand, String model) {
        int id = home.createWidget(RemoteWidget.class, R.layout.widget_button);
        prefs.edit().putString("widget_device_" + id, device).putString("widget_brand_" + id, brand)
                .putString("widget_model_" + id, model).putString("widget_json_" + id, "{}").commit();
        RemoteWidget.updateWidget(context, AppWidgetManager.getInstance(context), id);
        return id;
    }

    @Test
    public void configuringPicksARemoteForTheWidget() {
        int id = home.createWidget(RemoteWidget.class, R.layout.widget_button);
        RemoteWidgetConfigureActivity activity = configure(id).get();
        // The first list has eleven entries; position 8 leads to the TV/SATELLITE models and the
        // first model row to RM-ED, as the stored keys below show.
        assertEquals(11, activity.getListAdapter().getCount());

        activity.getListView().performItemClick(null, 8, 8);
        idle();
        ListView models = (ListView) activity.findViewById(R.id.modellist);
        // The click goes to the model_container view inside the adapter's first row rather than to
        // the list item itself.
        models.getAdapter().getView(0, null, models).findViewById(R.id.model_container).performClick();

        assertEquals("TV/SATELLITE", prefs.getString("widget_device_" + id, null));
        assertEquals("RM-ED", prefs.getString("widget_model_" + id, null));
        // The stored JSON is checked through one key name it must contain.
        assertTrue(prefs.getString("widget_json_" + id, "").contains("NETFLIX"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent hands back the same widget id together with RESULT_OK, which the
        // widget host expects from a configure activity.
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", -1));
        // The title joins brand and model with one space.
        assertEquals("Sony RM-ED", ((TextView) home.getViewFor(id).findViewById(R.id.brand_title)).getText().toString());

        RemoteWidgetConfigureActivity backedOut = configure(home.createWidget(RemoteWidget.class, R.layout.widget_button)).get();
        // Backing out of a second widget's setup reports RESULT_CANCELED instead.
        backedOut.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backedOut).getResultCode());

        // Started without a widget id, the activity is already finishing.
        assertTrue(configure(null).get().isFinishing());
    }

    @Test
    public void theUnpaidAppWithTwoSavedWidgetsOffersTheProInstead() {
        // A remote opened through SelectionActivity plus two saved widgets, with isPro false from
        // setUp, lead configure to show the plain list but no model list.
        SelectionActivity tv = SelectionActivityTest.open("TV/SATELLITE", null);
        tv.getListView().performItemClick(null, 1, 1);
        idle();
        saved("CAMERA", "Canon", "RC-6");
        saved("CAMERA", "Nikon", "ML-L3");
        RemoteWidgetConfigureActivity activity = configure(home.createWidget(RemoteWidget.class, R.layout.widget_button)).get();
        assertNull(activity.findViewById(R.id.modellist));
        assertNotNull(activity.findViewById(android.R.id.list));
    }

    @Test
    public void theWidgetShowsTheLayoutOfItsDeviceType() {
        // Each device type is recognised by a button id found in its rendered layout; the aircon
        // view is kept for the listener check below.
        View aircon = home.getViewFor(saved("AIRCON/FAN", "Daikin", "ARC433"));
        assertNotNull(aircon.findViewById(R.id.button_aircon_mode));
        assertEquals("Daikin ARC433", ((TextView) aircon.findViewById(R.id.brand_title)).getText().toString());
        assertNotNull(home.getViewFor(saved("MEDIA PLAYER", "Apple", "A1294")).findViewById(R.id.widget_button_mute));
        assertNotNull(home.getViewFor(saved("CAMERA", "Canon", "RC-6")).findViewById(R.id.button_snap));
        assertNotNull(home.getViewFor(saved("SWITCHER", "Ugreen", "HDMI-3")).findViewById(R.id.widget_button_1));
        // The map's keys are raw Objects cast to Integer view ids, and each of those buttons must
        // carry a click listener.
        for (Object id : RemoteWidget.airconButtons.keySet()) {
            assertTrue(aircon.findViewById((Integer) id).hasOnClickListeners());
        }
    }

    @Test
    public void eachWidgetsButtonOpensItsOwnRemoteAlsoAfterARestart() {
        // Both widgets are rendered before any click, so each view holds its own launch intent.
        View tv = home.getViewFor(saved("TV/SATELLITE", "Sony", "RM-ED"));
        View aircon = home.getViewFor(saved("AIRCON/FAN", "Daikin", "ARC433"));
        tv.findViewById(R.id.widget_button_power).performClick();
        idle();
        Intent remote = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("Sony", remote.getStringExtra("BRAND"));
        assertEquals("RM-ED", remote.getStringExtra("MODEL"));

        // Emptying the cache acts like a restart: the aircon click must still find its remote from
        // the stored preferences.
        RemoteWidget.remoteViewsCache.clear();
        aircon.findViewById(R.id.button_power).performClick();
        idle();
        remote = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(remote);
        assertEquals("ARC433", remote.getStringExtra("MODEL"));
    }

    @Test
    public void deletingAWidgetClearsItsRemote() {
        // Deletion arrives as a broadcast to onReceive; afterwards loadWidgetRef holds no device
        // or model for that id.
        int id = saved("CAMERA", "Canon", "RC-6");
        new RemoteWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        Map remote = RemoteWidgetConfigureActivity.loadWidgetRef(context, id);
        assertNull(remote.get("DEVICE"));
        assertNull(remote.get("MODEL"));
    }
}
