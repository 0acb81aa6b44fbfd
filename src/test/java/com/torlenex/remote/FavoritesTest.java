/*
 * Robolectric tests for favorites: starring from the remote screen and from a model row, the
 * favorites list, the paged favorites screen, its launcher start, and the back prompt followed by
 * cleanup. Each test opens its own FavoriteStore on the application context, and that store reads
 * the rows the activities write. Assertions therefore check both the favorite flag and the code
 * rows kept in the favorite table. Activities are opened with the helpers from
 * ControllerActivityTest and SelectionActivityTest, and setUp runs the same plugIn first.
 */
package com.torlenex.remote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.remote.labels.CodeLibrary;
import app.remote.ui.RemoteActivity;
import app.remote.ui.data.FavoriteStore;
import device.ir.IrEmitter;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.torlenex.remote.ControllerActivityTest.idle;
import static com.torlenex.remote.ControllerActivityTest.open;
import static com.torlenex.remote.ControllerActivityTest.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private FavoriteStore store;

    @Before
    public void setUp() {
        StartScreen.plugIn();
        MainActivity.isPro = false;
        ControllerActivity.exitRequested = false;
        // The store is built after plugIn, on the same application context the activities use.
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
    }

    /**
     * Counts the rows in the favorite table that match all three columns; these are the stored
     * codes checked below, 33 for UE40 and 11 for RM-ED. The arguments bind in the order device,
     * brand, model.
     */
    int storedCodes(String device, String brand, String model) {
        return store.getReadableDatabase().rawQuery("SELECT * FROM favorite WHERE device=? AND brand=? AND model=?",
                new String[]{device, brand, model}).getCount();
    }

    /**
     * Seeds a favorite without any UI: it loads the model's code entries from the assets and then
     * sets the flag. Note that loadCodeEntries takes brand before device.
     */
    void addFavorite(String device, String brand, String model) {
        store.addFavoriteCodes(new CodeLibrary().loadCodeEntries(RuntimeEnvironment.getApplication().getAssets(), brand, device, model));
        store.addFavorite(device, brand, model);
    }

    @Test
    public void theRemoteScreensStarAddsWithCodesAndRemovesAfterAsking() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        View star = tv.findViewById(R.id.favorite_icon);
        // The first tap adds the flag and the model's codes immediately, with no dialog.
        star.performClick();
        assertTrue(store.isFavorite("TV/SATELLITE", "Samsung", "UE40"));
        assertEquals(33, storedCodes("TV/SATELLITE", "Samsung", "UE40"));

        // The second tap only asks. Removal happens after the positive button is clicked and the
        // looper idles.
        star.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tv.getString(R.string.msg_are_you_sure_remove_favorite), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(store.isFavorite("TV/SATELLITE", "Samsung", "UE40"));
    }

    @Test
    public void aModelRowsStarTogglesTheFavoriteAndItsCodes() {
        SelectionActivity selection = SelectionActivityTest.open("TV/SATELLITE", null);
        // Row 1 of the TV model list is Sony RM-ED, the second of UE40 and RM-ED.
        View star = SelectionActivityTest.row(selection, 1).findViewById(R.id.favorite_icon);
        star.performClick();
        assertTrue(store.isFavorite("TV/SATELLITE", "Sony", "RM-ED"));
        assertEquals(11, storedCodes("TV/SATELLITE", "Sony", "RM-ED"));

        // Unlike the remote screen, a row's star removes the favorite at once and takes its code
        // rows with it.
        star.performClick();
        assertFalse(store.isFavorite("TV/SATELLITE", "Sony", "RM-ED"));
        assertEquals(0, storedCodes("TV/SATELLITE", "Sony", "RM-ED"));
    }

    @Test
    public void theFavoritesListShowsTheRemotesAndOpensThem() {
        // With no favorites stored, the list screen shows only a message, so this first instance
        // is discarded.
        Robolectric.buildActivity(FavoriteListActivity.class).setup();
        assertTrue(shownMessage(RuntimeEnvironment.getApplication().getString(R.string.msg_you_have_not_set_favorite_yet)));

        addFavorite("CAMERA", "Canon", "RC-6");
        FavoriteListActivity list = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.favorite_list);
        assertEquals(1, rows.getAdapter().getCount());
        // The row view is built straight from the adapter; tapping its model area starts
        // ControllerActivity for that remote.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.model_container).performClick();
        Intent remote = shadowOf(list).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("RC-6", remote.getStringExtra("MODEL"));
    }

    @Test
    public void theFavoritesScreenHasAPagePerFavoriteAndADragSelectsTheNext() {
        addFavorite("TV/SATELLITE", "Samsung", "BN59");
        addFavorite("TV/SATELLITE", "Samsung", "UE40");
        addFavorite("AIRCON/FAN", "Daikin", "ARC433");
        // Pages follow the order the favorites were added, so page 2 is ARC433, which starts at
        // 16c.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        LinearLayout pages = (LinearLayout) favorites.findViewById(R.id.favLinearLayout);
        assertEquals(3, pages.getChildCount());
        assertEquals(4, favorites.codeMap.size());
        assertEquals("16c", ((TextView) pages.getChildAt(2).findViewById(R.id.aircon_temperature)).getText().toString());

        HorizontalScrollView scroll = (HorizontalScrollView) favorites.findViewById(R.id.favHorizontalScrollView);
        int width = scroll.getMeasuredWidth();
        // Scrolling exactly one measured width and then releasing selects page 1, which is UE40.
        // It is stored both in RemoteActivity.buttonName and under the last_model key.
        scroll.scrollTo(width, 0);
        long now = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("UE40", RemoteActivity.buttonName);
        assertEquals("UE40", store.get(favorites.getString(R.string.last_model)));

        // A key on a non-first page still sends through the emitter.
        pages.getChildAt(1).findViewById(R.id.button_ch_up).performClick();
        idle();
        assertEquals(1, IrEmitter.INSTANCE.patterns.size());
    }

    @Test
    public void theLauncherOpensTheFavoritesScreenWithPageZeroAsTheCurrentRemote() {
        addFavorite("TV/SATELLITE", "Samsung", "UE40");
        addFavorite("TV/SATELLITE", "Samsung", "BN59");
        addFavorite("TV/SATELLITE", "Samsung", "AA59-01");
        // AA59-01 is the remote opened just before the launch.
        open("TV/SATELLITE", "Samsung", "AA59-01");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent start = null;
        // The loop keeps the launcher entry whose class is FavoriteActivity, and copies the MAIN
        // and LAUNCHER intent so the start looks like one from a home screen. The null check fails
        // if the manifest has no such entry.
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        for (ResolveInfo entry : entries) {
            if (entry.activityInfo.name.equals(FavoriteActivity.class.getName())) {
                start = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        assertNotNull(start);

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, start).setup().get();
        idle();
        LinearLayout pages = (LinearLayout) favorites.findViewById(R.id.favLinearLayout);
        // Unstarring page 0 removes UE40, the first one added, and leaves the other two, including
        // the AA59-01 opened last.
        pages.getChildAt(0).findViewById(R.id.favorite_icon).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(store.isFavorite("TV/SATELLITE", "Samsung", "UE40"));
        assertTrue(store.isFavorite("TV/SATELLITE", "Samsung", "BN59"));
        assertTrue(store.isFavorite("TV/SATELLITE", "Samsung", "AA59-01"));
    }

    @Test
    public void backAsksToAddAndCleanupRemovesFavorites() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        tv.findViewById(R.id.button_ch_up).performClick();
        idle();
        tv.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Ticking item 0 saves the don't-show-again flag to shared preferences immediately, before
        // the dialog's buttons are used.
        shadowOf(prompt).clickOnItem(0);
        assertTrue(tv.getSharedPreferences(MainActivity.prefsName, Context.MODE_PRIVATE).getBoolean(MainActivity.dontShowFavoriteAgainKey, false));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(store.isFavorite("TV/SATELLITE", "Samsung", "UE40"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleanup removes both the favorite flag and its code rows.
        main.cleanupDatabase(null);
        assertFalse(store.isFavorite("TV/SATELLITE", "Samsung", "UE40"));
        assertEquals(0, storedCodes("TV/SATELLITE", "Samsung", "UE40"));
        // used_count stands at 1 after this test's one MainActivity start.
        assertEquals("1", store.get("used_count"));
    }
}
