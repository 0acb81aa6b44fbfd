/*
 * Robolectric tests for ControllerActivity, the remote screen that is opened with DEVICE, BRAND
 * and MODEL extras, checking which panels it shows and what the IR emitter records. setUp calls
 * StartScreen.plugIn, which clears IrEmitter.INSTANCE and registers it as the consumer_ir binder
 * service, and then resets statics on MainActivity, RemoteActivity and ControllerActivity that
 * would otherwise carry over between tests. Most tests click a view, idle the main looper so
 * posted work runs, and then read emitter.patterns and emitter.frequencies, which hold one entry
 * per send in send order. The static helpers here are also used by FavoritesTest and
 * SelectionActivityTest through static imports.
 */
package com.torlenex.remote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.remote.ui.RemoteActivity;
import app.remote.ui.data.FavoriteStore;
import device.ir.IrEmitter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ControllerActivityTest {
    /**
     * This is the same singleton that plugIn registers and clears, so pattern indices in each test
     * count from zero.
     */
    private final IrEmitter emitter = IrEmitter.INSTANCE;

    @Before
    public void setUp() {
        // This must run before any activity is built, so that the screen finds the emitter under
        // consumer_ir and earlier sends are gone.
        StartScreen.plugIn();
        // These statics outlive any one activity, so each test restores the start state its
        // assertions assume: unpaid, power on, automatic fan, on-timer at zero and no exit
        // pending.
        MainActivity.isPro = false;
        RemoteActivity.powerState = "POWER_ON";
        RemoteActivity.fanMode = "FAN_AUTO";
        RemoteActivity.timerOnValue = 0;
        ControllerActivity.exitRequested = false;
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so its panels are
     * already inflated on return. Work the screen posts may still be queued until idle() runs.
     */
    static ControllerActivity open(String device, String brand, String model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControllerActivity.class)
                .putExtra("DEVICE", device).putExtra("BRAND", brand).putExtra("MODEL", model);
        return Robolectric.buildActivity(ControllerActivity.class, intent).setup().get();
    }

    /**
     * Runs every task queued on the paused main looper, including what click handlers post, so
     * assertions made afterwards see the finished sends.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden. An id that is not in
     * the layout throws a NullPointerException.
     */
    static boolean shown(RemoteActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Scans every dialog Robolectric recorded as shown and compares its message for exact
     * equality. Dialogs with a null message, such as list choosers, are skipped. A dialog that is
     * not an AlertDialog would fail the cast.
     */
    static boolean shownMessage(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence shown = shadowOf((AlertDialog) dialog).getMessage();
            if (shown != null && message.equals(shown.toString())) return true;
        }
        return false;
    }

    /**
     * Returns the first view under root whose tag equals the string, or null if there is none; a
     * match that is not a Button fails the cast.
     */
    static Button tagged(View root, String tag) {
        return (Button) root.findViewWithTag(tag);
    }

    @Test
    public void showsOnlyThePanelsThatTheCodesFill() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        assertEquals("Samsung", ((TextView) tv.findViewById(R.id.brand_title)).getText().toString());
        assertEquals("UE40", ((TextView) tv.findViewById(R.id.device_title)).getText().toString());
        assertTrue(shown(tv, R.id.navigationPanel) && shown(tv, R.id.colorPanel) && shown(tv, R.id.playerPanel) && shown(tv, R.id.numberPanel));
        assertFalse(shown(tv, R.id.bigButtonPanel) || shown(tv, R.id.aircon_screen));

        // BN59 is a small remote: it gets the big-button grid with exactly four keys and neither
        // the navigation panel nor the number panel.
        ControllerActivity small = open("TV/SATELLITE", "Samsung", "BN59");
        assertTrue(shown(small, R.id.bigButtonPanel));
        assertEquals(4, ((GridLayout) small.findViewById(R.id.bigButtonGrid)).getChildCount());
        assertFalse(shown(small, R.id.navigationPanel) || shown(small, R.id.numberPanel));

        ControllerActivity projector = open("PROJECTOR", "Epson", "EB-X");
        // The projector's FREEZE key is found by tag, and its label comes from the string resource
        // of the same name.
        Button freeze = tagged(projector.findViewById(R.id.headPanel), "FREEZE");
        assertEquals(projector.getString(R.string.FREEZE), freeze.getText().toString());

        ControllerActivity sony = open("TV/SATELLITE", "Sony", "RM-ED");
        assertTrue(shown(sony, R.id.buttonPanel));
        // Sony's SLEEP TIMER key is labelled with its tag text exactly as it stands.
        assertEquals("SLEEP TIMER", tagged(sony.findViewById(R.id.buttonContainer), "SLEEP TIMER").getText().toString());

        // An aircon model replaces the head panel and button panel with the aircon screen and its
        // keys.
        ControllerActivity aircon = open("AIRCON/FAN", "Daikin", "ARC433");
        assertTrue(shown(aircon, R.id.aircon_screen) && shown(aircon, R.id.aircon_button) && shown(aircon, R.id.button_aircon_turbo));
        assertFalse(shown(aircon, R.id.headPanel) || shown(aircon, R.id.buttonPanel));
    }

    @Test
    public void aButtonSendsItsCodeThroughTheEmitterAndVibrates() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        tv.findViewById(R.id.button_ch_up).performClick();
        idle();

        // A single click gives exactly one send, and its carrier frequency is recorded separately
        // in frequencies.
        assertEquals(1, emitter.patterns.size());
        assertEquals(38000, (int) emitter.frequencies.get(0));
        // 342 carrier cycles at 38 kHz last 9000 microseconds
        assertEquals(9000, emitter.patterns.get(0)[0]);
        // The click also asks the vibrator for a 100 ms pulse.
        assertEquals(100, shadowOf((Vibrator) tv.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // a frame whose repeat is three values shorter is sent as the frame three times
        tv.sendCode(tv, "38000,343,171,21,21,21,64,21,64,21,64,21,64,21,1500,21,21,64,21,64,21,64,21,64,21,1500");
        idle();
        // This is index 1 because the click's send is index 0. The 25 durations split into a
        // 14-value frame and an 11-value repeat, and three copies of the frame give 3 × 14 = 42.
        assertEquals(42, emitter.patterns.get(1).length);
    }

    @Test
    public void powerAlternatesBetweenOnAndOff() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        Button power = tagged(tv.findViewById(R.id.headPanel), "POWER");
        // setUp leaves powerState at POWER_ON, so the first press sends the off code and the
        // second press sends the other code.
        power.performClick();
        idle();
        power.performClick();
        idle();
        tv.sendCodeByName(tv, "POWER_OFF");
        idle();

        // The three sends are: first press, second press, then the code named POWER_OFF.
        assertEquals(3, emitter.patterns.size());
        assertFalse(java.util.Arrays.equals(emitter.patterns.get(0), emitter.patterns.get(1)));
        // The first press matches POWER_OFF, which confirms the toggle started from the on state.
        assertArrayEquals(emitter.patterns.get(2), emitter.patterns.get(0));
    }

    @Test
    public void airconKeysChangeTheStateSendItAndCountDownTheTries() {
        ControllerActivity aircon = open("AIRCON/FAN", "Daikin", "ARC433");
        // The screen's own store is read, so the values checked are the ones the keys saved.
        FavoriteStore store = aircon.database;

        aircon.findViewById(R.id.button_temp_up).performClick();
        idle();
        // One temperature-up press shows 17c, saves "17" under AIRCON_TEMP and takes the click
        // counter from 50 to 49.
        assertEquals("17c", ((TextView) aircon.findViewById(R.id.aircon_temperature)).getText().toString());
        assertEquals("17", store.getPreference("AIRCON_TEMP", ""));
        assertEquals("Clicks left: 49", ((TextView) aircon.findViewById(R.id.click_left)).getText().toString());

        // The mode key moves to MODE_FAN and saves fan speed "1" along with it.
        aircon.findViewById(R.id.button_aircon_mode).performClick();
        idle();
        assertEquals("MODE_FAN", store.getPreference("AIRCON_MODE", ""));
        assertEquals("1", store.getPreference("AIRCON_FAN_SPEED", ""));

        aircon.findViewById(R.id.button_aircon_timer_on).performClick();
        idle();
        // setUp set timerOnValue to 0, so one press shows "01".
        assertEquals("01", ((TextView) aircon.findViewById(R.id.aircon_timer_on_txt)).getText().toString());

        // Three key presses made three sends, at indices 0 to 2.
        assertEquals(3, emitter.patterns.size());
        // Each aircon key sends the whole state as a single code. Its name joins mode, swing and
        // fan with dots, so these names reproduce sends 1 and 2.
        aircon.sendCodeByName(aircon, "MODE_FAN.SWING_AUTO.FAN1");
        aircon.sendCodeByName(aircon, "TIMER_ON01");
        idle();
        assertArrayEquals(emitter.patterns.get(3), emitter.patterns.get(1));
        assertArrayEquals(emitter.patterns.get(4), emitter.patterns.get(2));
        // Only the three key presses count down: 50 − 3 = 47. The two sendCodeByName calls leave
        // the counter alone.
        assertEquals("Clicks left: 47", ((TextView) aircon.findViewById(R.id.click_left)).getText().toString());

        // The cool key's send at index 5 matches the code for fan 3 and 16 C, not the 17 C set
        // earlier; the named send is index 6.
        aircon.findViewById(R.id.button_aircon_cool).performClick();
        aircon.sendCodeByName(aircon, "MODE_COOL.SWING_AUTO.FAN3.TEMP16C");
        idle();
        assertArrayEquals(emitter.patterns.get(6), emitter.patterns.get(5));
    }

    @Test
    public void aKeyWithoutCodeSendsTheFavoriteCodeBundledUnderIt() {
        ControllerActivity sony = open("TV/SATELLITE", "Sony", "RM-ED");
        // Starring first stores this model's codes as a favorite, and the keys below rely on that.
        sony.findViewById(R.id.favorite_icon).performClick();

        sony.findViewById(R.id.button_vol_down).performClick();
        idle();
        // The volume-down press still produces one send, and it matches the stored VOLUME_DOWN
        // code.
        assertEquals(1, emitter.patterns.size());
        sony.sendCodeByName(sony, "VOLUME_DOWN");
        idle();
        assertArrayEquals(emitter.patterns.get(1), emitter.patterns.get(0));

        sony.findViewById(R.id.button_vol_up).performClick();
        // No idle is needed: volume-up has two candidate codes, so the press opens a chooser
        // synchronously and sends nothing.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = (ListView) shadowOf(chooser).getView();
        assertEquals(2, choices.getCount());
        assertEquals("SOUND_UP", choices.getItemAtPosition(0));
        // Picking the second entry sends it as index 2, and it matches VOLUME_UP at index 3.
        shadowOf(choices).performItemClick(1);
        idle();
        sony.sendCodeByName(sony, "VOLUME_UP");
        idle();
        assertEquals(4, emitter.patterns.size());
        assertArrayEquals(emitter.patterns.get(3), emitter.patterns.get(2));
    }

    @Test
    public void aLongPressRepeatsWhileTheButtonIsHeld() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        View volume = tv.findViewById(R.id.button_vol_up);
        // The long click sends once.
        volume.performLongClick();
        idle();
        long now = SystemClock.uptimeMillis();
        // Each move event while the key is held sends once more, so two moves bring the total to
        // three.
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0));
        idle();
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 2, 0));
        idle();
        assertEquals(3, emitter.patterns.size());
    }

    @Test
    public void aRemoteThatFailsToLoadShowsAnErrorButTheScreenOpens() {
        // This model's codes fail to load. The screen shows the error dialog but stays open and
        // still shows its button panel.
        ControllerActivity missing = open("HOME CONTROL", "Philips", "LEGACY");
        assertTrue(shownMessage(missing.getString(R.string.msg_fail_to_retrieve_remote_code)));
        assertFalse(missing.isFinishing());
        assertTrue(shown(missing, R.id.buttonPanel));
    }

    @Test
    public void withoutAnEmitterTheScreenSaysSo() {
        // Here the consumer_ir service is reported unavailable before the screen is built, so it
        // finds no emitter hardware.
        ShadowServiceManager.setServiceAvailability("consumer_ir", false);
        ControllerActivity noEmitter = open("CAMERA", "Nikon", "ML-L3");
        assertTrue(shownMessage(noEmitter.getString(R.string.msg_no_ir_hardware)));
    }

    @Test
    public void backOffersTheFavoriteAndThenThePro() {
        ControllerActivity tv = open("TV/SATELLITE", "Samsung", "UE40");
        // One key is sent before back is pressed, as in the favorites back flow.
        tv.findViewById(R.id.button_ch_up).performClick();
        idle();
        tv.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tv.getString(R.string.msg_do_you_want_add_favorite), shadowOf(prompt).getTitle().toString());
        // Accepting the prompt stores the remote as a favorite and finishes the screen.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(tv.database.isFavorite("TV/SATELLITE", "Samsung", "UE40"));
        assertTrue(tv.isFinishing());

        ControllerActivity noTries = open("TV/SATELLITE", "Samsung", "BN59");
        // The stored tries count is a string. With it at "0", back shows the pro-version dialog
        // instead.
        noTries.database.setPreference("NUM_OF_TRIES", "0");
        noTries.onBackPressed();
        assertEquals(noTries.getString(R.string.pro_version),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
