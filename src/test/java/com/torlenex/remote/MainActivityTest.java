/*
 * Robolectric tests of the main screen: its start and its menu. A start raises the string counter
 * used_count by one and copies the stored last device, brand and model into RemoteActivity's
 * statics. Under the purchase answers plugIn sets, the app stays unpaid, no LCS_CODE is stored and
 * the upgrade view shows. Menu buttons open SelectionActivity or FavoriteListActivity.
 */
package com.torlenex.remote;

import android.content.Intent;
import android.view.View;

import app.remote.ui.RemoteActivity;
import app.remote.ui.data.FavoriteStore;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StartScreen.plugIn();
        MainActivity.isPro = false;
    }

    @Test
    public void startCountsTheStartRestoresTheLastRemoteAndStaysUnpaid() {
        // The values are seeded before the build because the screen reads them when it starts.
        FavoriteStore store = new FavoriteStore(RuntimeEnvironment.getApplication());
        store.put("used_count", "4");
        store.put("last_device", "TV/SATELLITE");
        store.put("last_brand", "Sony");
        store.put("last_model", "RM-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The counter is stored as text, so "4" becomes "5".
        assertEquals("5", store.get("used_count"));
        assertEquals("TV/SATELLITE", RemoteActivity.deviceName);
        assertEquals("Sony", RemoteActivity.brandName);
        assertEquals("RM-1", RemoteActivity.buttonName);
        assertFalse(MainActivity.isPro);
        assertEquals("", store.getOrDefault("LCS_CODE", ""));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upgrade_dialog).getVisibility());
    }

    @Test
    public void deviceButtonsOpenTheSelectionAndFavoriteOpensTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = activity.findViewById(R.id.main_menu_layout);

        // Device buttons are found by tag. The click puts the device type into SelectionActivity's
        // static currentBrand.
        menu.findViewWithTag("CAMERA").performClick();
        Intent selection = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), selection.getComponent().getClassName());
        assertEquals("CAMERA", SelectionActivity.currentBrand);

        ArrayList<View> favorite = new ArrayList<View>();
        // The favorite button is found by its visible text, so relabelling the string resource
        // would break this lookup.
        menu.findViewsWithText(favorite, activity.getString(R.string.favorite), View.FIND_VIEWS_WITH_TEXT);
        favorite.get(0).performClick();
        assertEquals(FavoriteListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
