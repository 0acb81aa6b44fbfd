/*
 * Robolectric tests for SelectionActivity: the brand list in its ListActivity adapter, the model
 * list under modellist, search filtering, test sends, and a keyword passed in from MainActivity.
 * The device type travels through the static SelectionActivity.currentBrand, set before the build,
 * while the intent carries extras such as KEYWORD. setUp clears the brandLabel and listState
 * statics so one test's selection and list position do not leak into the next.
 */
package com.torlenex.remote;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.model.ListItem;
import device.ir.IrEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.torlenex.remote.ControllerActivityTest.idle;
import static com.torlenex.remote.ControllerActivityTest.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {

    @Before
    public void setUp() {
        StartScreen.plugIn();
        MainActivity.isPro = false;
        SelectionActivity.brandLabel = "";
        SelectionActivity.listState = null;
    }

    /**
     * idle() after setup lets loaded lists reach their adapters before any assertion reads them.
     */
    static SelectionActivity open(String deviceType, Intent intent) {
        SelectionActivity.currentBrand = deviceType;
        SelectionActivity activity = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The brand adapter holds plain strings, read in display order.
     */
    static List<String> brands(SelectionActivity activity) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = activity.getListAdapter();
        for (int i = 0; i < adapter.getCount(); i++) names.add((String) adapter.getItem(i));
        return names;
    }

    /**
     * Model items are ListItem, and only their code field is collected. An unset adapter gives an
     * empty list instead of failing.
     */
    static List<String> models(SelectionActivity activity) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.modellist)).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) names.add(((ListItem) adapter.getItem(i)).code);
        return names;
    }

    /**
     * Builds a fresh row view from the adapter without attaching it. Click listeners on its
     * children still run.
     */
    static View row(SelectionActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.modellist);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aDeviceTypeListsItsBrandsAndFamousModels() {
        SelectionActivity tv = open("TV/SATELLITE", null);
        // For TV the brands come in list order, with one famous model for each: UE40 for Samsung
        // and RM-ED for Sony.
        assertEquals(Arrays.asList("Samsung", "Sony"), brands(tv));
        assertEquals(Arrays.asList("UE40", "RM-ED"), models(tv));

        open("FRIDGE", null);
        // An unknown device type shows this literal error message.
        assertTrue(shownMessage("Encounter error when retrieving brand list."));
    }

    @Test
    public void typingFiltersBrandsAndSearchesModelsOfAllTypes() {
        SelectionActivity activity = open("TV/SATELLITE", null);
        EditText search = (EditText) activity.findViewById(R.id.search_box);

        // Matching ignores case, so "sa" keeps Samsung, while the model search spans all device
        // types and returns 12 models.
        search.setText("sa");
        idle();
        assertEquals(Arrays.asList("Samsung"), brands(activity));
        assertEquals(12, models(activity).size());

        search.setText("on");
        idle();
        // Brands from every device type that contain "on" come back in alphabetical order; the
        // models keep their own order.
        assertEquals(Arrays.asList("Canon", "Epson", "Nikon", "Panasonic", "Sony"), brands(activity));
        assertEquals(Arrays.asList("F-FAN", "RM-ED", "RC-6", "EB-X", "KX-T", "ML-L3"), models(activity));
    }

    @Test
    public void aBrandListsItsModelsAndAModelOpensTheRemote() {
        SelectionActivity activity = open("TV/SATELLITE", null);
        ListView brandList = activity.getListView();
        // Position 1 is Sony, so only its model is listed.
        brandList.performItemClick(null, 1, 1);
        idle();
        assertEquals(Arrays.asList("RM-ED"), models(activity));

        // The model area of row 0 starts the remote screen with all three extras.
        row(activity, 0).findViewById(R.id.model_container).performClick();
        Intent remote = shadowOf(activity).getNextStartedActivity();
        assertEquals(ControllerActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("TV/SATELLITE", remote.getStringExtra("DEVICE"));
        assertEquals("Sony", remote.getStringExtra("BRAND"));
        assertEquals("RM-ED", remote.getStringExtra("MODEL"));
    }

    @Test
    public void theTestButtonAndTheScanTestSendTestCodes() {
        SelectionActivity activity = open("TV/SATELLITE", null);
        // Row 1's test button sends one code.
        row(activity, 1).findViewById(R.id.button_test).performClick();
        idle();
        assertEquals(1, IrEmitter.INSTANCE.patterns.size());

        activity.popupScanTest(null);
        // Accepting the scan-test dialog sends two more, bringing the total to three.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, IrEmitter.INSTANCE.patterns.size());
    }

    @Test
    public void doneInAnotherScreensSearchBoxOpensTheSelectionWithTheKeyword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText search = (EditText) main.findViewById(R.id.search_box);
        search.setText("sony");
        // Pressing Done in the main screen's search box starts the selection screen with the typed
        // text as KEYWORD.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent selection = shadowOf(main).getNextStartedActivity();
        assertEquals("sony", selection.getStringExtra("KEYWORD"));

        // An empty device type with the keyword prefills the box and filters both lists down to
        // Sony.
        SelectionActivity activity = open("", selection);
        idle();
        assertEquals("sony", ((EditText) activity.findViewById(R.id.search_box)).getText().toString());
        assertEquals(Arrays.asList("Sony"), brands(activity));
        assertEquals(Arrays.asList("RM-ED"), models(activity));
    }
}
