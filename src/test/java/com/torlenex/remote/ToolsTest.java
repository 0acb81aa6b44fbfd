/*
 * Robolectric tests for the main screen's maintenance tools: the full code scan with its stop and
 * resume, the file-driven test send, clearing the saved prompts, the rating box and the first-run
 * guide. Each test builds a MainActivity through start() and calls its click handlers directly
 * with a null view. Outcomes are read back from the shared IrEmitter's recorded patterns, from
 * text files in the external storage data directory, and from the FavoriteStore and
 * SharedPreferences the activity writes. Static flags are reset in setUp before any activity
 * exists, because static fields can outlive a single test.
 */
package com.torlenex.remote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import app.remote.ui.data.FavoriteStore;
import app.task.ScanTask;
import device.ir.IrEmitter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static com.torlenex.remote.ControllerActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /** Codes in the shipped library (one of them too long to send), in scan order. */
    static final int LIBRARY_CODES = 403;

    /**
     * Shared emitter instance, not created per test; its patterns list is how the tests count what
     * a run sent.
     */
    private final IrEmitter emitter = IrEmitter.INSTANCE;
    /**
     * Directory under external storage where the scan writes its log files and testSend looks for
     * test.txt.
     */
    private File data;
    private FavoriteStore store;

    @Before
    public void setUp() {
        StartScreen.plugIn();
        // These static flags are put back to known values before any activity is built, so one
        // test's run cannot steer the next.
        MainActivity.isPro = false;
        ScanTask.stopped = false;
        data = new File(Environment.getExternalStorageDirectory(), "data");
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds, starts and resumes a MainActivity, then calls idle() so work queued during startup
     * has run before the test acts on it.
     */
    MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Reads a whole file from the data directory as UTF-8; it throws when the file is absent, so
     * each read also checks that the file was written.
     */
    String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * A complete scan on the default AsyncTask setup: the over-long code is the only one not sent,
     * and each log gains a pipe-separated line ending in the exception's simple class name.
     */
    @Test
    public void theScanSendsEveryCodeAndLogsProblemsAndMissingFiles() throws Exception {
        MainActivity main = start();
        main.scanProblem(null);
        idle();
        // With 403 codes in the library and one too long to send, a full run is expected to leave
        // 402 patterns.
        assertEquals(LIBRARY_CODES - 1, emitter.patterns.size());
        assertTrue(read("torlenex_problem_code.txt").contains("|switcher|Ugreen|HDMI-3|INPUT3|InvocationTargetException"));
        assertTrue(read("torlenex_file_not_found.txt").contains("|home-control|Philips|LEGACY||FileNotFoundException"));
        // A finished scan leaves the stored position at 0, so the next run starts from the first
        // code.
        assertEquals("0", store.get("LAST_SCAN_POSITION"));
        assertEquals(main.getString(R.string.stop), ((Button) main.findViewById(R.id.scan_button)).getText().toString());
    }

    /**
     * Stops a scan part way through on a real background thread, then checks that a later run
     * continues from where the first one stopped.
     */
    @Test
    public void stopEndsTheScanAndALaterRunResumesWhileTheProblemFileExists() throws Exception {
        MainActivity main = start();
        // The scan runs on this single thread, so the test thread stays free to press the button a
        // second time while codes are still going out.
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        main.scanProblem(null);
        // Polls at most 500 times at 10 ms, about five seconds, until at least five codes were
        // sent, so the stop lands after some progress.
        for (int wait = 0; wait < 500 && emitter.patterns.size() < 5; wait++) Thread.sleep(10);
        main.scanProblem(null);
        // Shutting down and awaiting the executor makes sure the scan task has returned before the
        // button and stored position are read; 20 seconds bounds a hung scan.
        background.shutdown();
        assertTrue(background.awaitTermination(20, TimeUnit.SECONDS));
        assertEquals(main.getString(R.string.scan), ((Button) main.findViewById(R.id.scan_button)).getText().toString());
        int stoppedAt = Integer.parseInt(store.get("LAST_SCAN_POSITION"));
        assertTrue(stoppedAt > 0 && stoppedAt < LIBRARY_CODES);
        // The stored position equals the count already sent, so it indexes the next code to send.
        assertEquals(stoppedAt, emitter.patterns.size());

        data.mkdirs();
        // The resume is only expected while this file exists, so an empty one is written before
        // the second run.
        Files.write(new File(data, "torlenex_problem_code.txt").toPath(), new byte[0]);
        // Runs AsyncTasks inline on the caller so the resumed scan ends within scanProblem and
        // idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        emitter.clear();
        main.scanProblem(null);
        idle();
        // Worked example: stopped at 7, the resumed run sends 403 - 7 - 1 = 395, skipping the
        // codes already sent and the over-long one.
        assertEquals(LIBRARY_CODES - stoppedAt - 1, emitter.patterns.size());
    }

    @Test
    public void testSendSendsTheFilesCodeAsTheTestKey() throws Exception {
        MainActivity main = start();
        main.testSend(null);
        assertEquals(0, emitter.patterns.size());

        data.mkdirs();
        // The file's single line is sent as one pattern and kept in codeMap under the TEST key,
        // unchanged.
        Files.write(new File(data, "test.txt").toPath(), "38000,342,171,21,64,21,1520".getBytes(StandardCharsets.UTF_8));
        main.testSend(null);
        idle();
        assertEquals(1, emitter.patterns.size());
        assertEquals("38000,342,171,21,64,21,1520", main.codeMap.get("TEST"));
    }

    @Test
    public void clearPreferenceResetsThePrompts() {
        MainActivity main = start();
        SharedPreferences prefs = main.getSharedPreferences(MainActivity.prefsName, Context.MODE_PRIVATE);
        // Each value is set away from its default, and the getters below use fallbacks of true and
        // -1, so only a real clear gives false, false and 0.
        prefs.edit().putBoolean(MainActivity.alreadyShownGuideKey, true).putBoolean(MainActivity.dontShowFavoriteAgainKey, true)
                .putInt(MainActivity.rateLaterKey, 3).commit();
        main.clearPreference(null);
        assertFalse(prefs.getBoolean(MainActivity.alreadyShownGuideKey, true));
        assertFalse(prefs.getBoolean(MainActivity.dontShowFavoriteAgainKey, true));
        assertEquals(0, prefs.getInt(MainActivity.rateLaterKey, -1));
        assertEquals(main.getString(R.string.msg_preference_has_been_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingCountsUpHidesTheBoxAndOpensTheMarket() {
        MainActivity main = start();
        SharedPreferences prefs = main.getSharedPreferences(MainActivity.prefsName, Context.MODE_PRIVATE);
        // rateLater hides the box, and rateNOW then raises the counter to 2 and starts a market
        // intent for the app's store page.
        main.rateLater(null);
        assertEquals(View.GONE, main.findViewById(R.id.RateThisLayout).getVisibility());
        main.rateNOW(null);
        assertEquals(2, prefs.getInt(MainActivity.rateLaterKey, 0));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.torlenex.remote", market.getDataString());

        // Fresh activities hide the box at a counter of 4 and show it at 3, so the cut-off lies
        // between them.
        prefs.edit().putInt(MainActivity.rateLaterKey, 4).commit();
        assertEquals(View.GONE, start().findViewById(R.id.RateThisLayout).getVisibility());
        prefs.edit().putInt(MainActivity.rateLaterKey, 3).commit();
        assertEquals(View.VISIBLE, start().findViewById(R.id.RateThisLayout).getVisibility());
    }

    @Test
    public void theGuideShowsUntilItsOkIsPressed() {
        start();
        // The welcome dialog appears on the first start; pressing its OK records that it was
        // shown, and after the recorded dialogs are reset a null result proves the second start
        // opened none.
        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.welcome), shadowOf(guide).getTitle().toString());
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlertDialog.reset();
        start();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
