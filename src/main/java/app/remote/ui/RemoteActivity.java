/*
 * Drives a universal IR remote screen: it turns the current remote's code table (codeMap) into
 * visible button panels, sends codes when buttons are pressed, and keeps the aircon screen state.
 * filterButtons hides every panel, fills fixed and generated buttons from codeMap through
 * assignButtons, and shows only the panels whose keys are present. The aircon screen is shown
 * instead when a cooling-mode key exists. Button taps reach send or sendAircon, which resolve a
 * function name to a code and pass it to sendCode. Static fields hold the selected device, brand
 * and remote name and the aircon settings, so every instance reads and changes the same values;
 * prompts and counters live in shared preferences and FavoriteStore.
 */
package app.remote.ui;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ixvadex.IRFactory;
import app.ixvadex.MarketFactory;
import app.ixvadex.blaster.IrBlaster;
import app.remote.ui.data.FavoriteStore;
import app.remote.labels.CodeDecoder;
import app.remote.labels.CodeLibrary;
import app.remote.labels.LabelTranslator;
import app.remote.labels.NaturalOrderComparator;
import app.remote.labels.StreamReader;
import app.task.ScanTask;
import app.task.VibrateTask;
import support.logging.Loggers;

import com.torlenex.remote.ControllerActivity;
import com.torlenex.remote.MainActivity;
import com.torlenex.remote.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base activity holding the shared remote state, button layout and aircon screen logic.
 */
public class RemoteActivity extends Activity {

    static {
        // Runs once when the class is loaded, before any instance or onCreate exists.
        Loggers.forClass(RemoteActivity.class);
    }

    /**
     * The typeface is static and loaded again in each onCreate. filterButtons applies it to the
     * aircon temperature and timer text views.
     */
    public static Typeface digitalFont;

    public final static String TAG = RemoteActivity.class.getName();

    public static int deviceIndex = 0;
    /**
     * The device, brand and remote names are static, so every instance shares them. filterButtons
     * picks panel labels from deviceName, send uses all three in its fallback query, and the
     * favourite methods use them as the row key.
     */
    public static String deviceName = "";
    public static String brandName = "";
    public static String buttonName = "";

    public static boolean proUnlocked = false;
    /**
     * Only gates the add-to-favourites prompt in confirmFavoriteOnExit; while it is false, back
     * navigation goes straight to the default behaviour.
     */
    public static boolean favoritePromptEnabled = false;

    public static boolean ratingShown = false;

    /**
     * Passed to every VibrateTask that sendCode creates.
     */
    public boolean repeat = false;
    public FavoriteStore database;

    public IrBlaster irBlaster;
    /**
     * Changed only by handlePowerKey, and only when the code set has both POWER_ON and POWER_OFF.
     * Because it starts at POWER_ON, the first POWER press in that case sends POWER_OFF.
     */
    public static String powerState = "POWER_ON";

    /**
     * The aircon fields are static, so they outlive a single activity instance within the process.
     * sendAircon changes them and renderAirconScreen reads them. sendAircon keeps acTemp in
     * 16..30, and fanSpeed uses 0 for auto and 1 to 3 for fixed speeds.
     */
    public static String acMode = "MODE_COOL";
    public static int acTemp = 16;
    public static int fanSpeed = 1;
    public static String swingMode = "SWING_AUTO";
    public static String fanMode = "FAN_AUTO";
    /**
     * Rebuilt by sendAircon from acTemp before each cooling-mode key is assembled, e.g. 24 gives
     * TEMP24C.
     */
    public static String tempCode = "TEMP16C";
    /**
     * sendAircon cycles the timer values through 0..12, and updateTimer rewrites the matching
     * text, with "--" for 0.
     */
    public static int timerOnValue = 0;
    public static int timerOffValue = 0;
    public static String timerOnText = "--";
    public static String timerOffText = "--";
    /**
     * Maps function names to code strings. send and sendCodeByName uppercase the name before the
     * lookup and cast the value to String, so a key that is not upper case is never sent through
     * them.
     */
    public Map codeMap = new HashMap();
    public int developerClicks = 0;
    public CodeLibrary keyLayout = new CodeLibrary();
    /**
     * dismissDialog reads this field and then clears it.
     */
    public AlertDialog dialog;

    /**
     * The decoder is static and shared by all instances; testSend uses it to turn raw file text
     * into a sendable code.
     */
    public static CodeDecoder codeDecoder = new CodeDecoder();
    public LabelTranslator irSender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The font, FavoriteStore and LabelTranslator are created here, so any method that labels
        // buttons or reads preferences relies on onCreate having run first.
        super.onCreate(savedInstanceState);

        digitalFont = Typeface.createFromAsset(getAssets(), "font/digital-7-italic.ttf");
        database = new FavoriteStore(this);
        irSender = new LabelTranslator( getApplicationContext() );

        // Creation and init of the IR blaster share one try block. An exception from either is
        // printed and onCreate carries on, so irBlaster can be null or left uninitialised.
        try {
            Vibrator myVib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            irBlaster = IRFactory.create();
            irBlaster.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //check prompt
        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        // The guide flag defaults to false, so the welcome dialog appears until
        // DontShowAgainListener, which gets these preferences, records otherwise. clearPreference
        // resets the flag.
        boolean alreadyShownGuide = sharedPref.getBoolean(MainActivity.alreadyShownGuideKey, false);
        if ( !alreadyShownGuide ) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            builder.setTitle( getString(R.string.welcome) );
            builder.setMessage( getString(R.string.msg_please_make_sure_your_phone_has_irblaster) )
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.ok), new DontShowAgainListener( this, sharedPref ));

            AlertDialog alert = builder.create();
            ImageView image = new ImageView(this);
            image.setImageResource(R.drawable.irblaster_guide);
            // The guide image replaces the dialog's content view, so it appears along with the
            // title and message set on the builder.
            alert.setView(image);
            alert.show();
        }//..check prompt

        // Runs after the guide check on every post-create, so the rate banner stays hidden once
        // its counter has passed 3.
        hideRateLayoutIfNeeded();

        // Not every layout has a search box, so a null lookup just skips the listener binding.
        EditText editText = (EditText) findViewById(R.id.search_box);
        if ( editText != null ) {
            editText.setOnEditorActionListener( new SearchActionListener(this, editText) );
            editText.clearFocus();
        }
    }//..method

    public void refreshUpgradeView() {
        LinearLayout upgradeLayout = (LinearLayout) findViewById(R.id.upgrade_dialog);
        // A pro user gets the upgrade panel hidden and the store banner hidden. Otherwise the
        // panel is made visible and showUpgradePrompt shows the banner for the current store type.
        if ( MainActivity.isPro ) {
            upgradeLayout.setVisibility(View.GONE);
            MarketFactory.bannerFor(MainActivity.storeType).hide(this);
        } else {
            upgradeLayout.setVisibility(View.VISIBLE);
            showUpgradePrompt(this);
        }//..else

        // The layout is looked up again and its visibility set a second time, with null checks.
        // For non-pro users the rate banner check runs here too.
        upgradeLayout = (LinearLayout) findViewById(R.id.upgrade_dialog);
        if ( !MainActivity.isPro ) {
            if (upgradeLayout != null) upgradeLayout.setVisibility(View.VISIBLE);
            hideRateLayoutIfNeeded();
        } else {
            if (upgradeLayout != null) upgradeLayout.setVisibility(View.GONE);
        }//..else

        // Re-binds the search box listener the same way onPostCreate does and drops its focus.
        EditText editText = (EditText) findViewById(R.id.search_box);
        if ( editText != null ) {
            editText.setOnEditorActionListener( new SearchActionListener(this, editText) );
            editText.clearFocus();
        }
    }//..method

    public void showUpgradePrompt(Activity activity) {
        // MarketFactory picks the banner for the configured store type; this method only asks it
        // to show.
        MarketFactory.bannerFor(MainActivity.storeType).show(activity);
    }//..method

    /**
     * Reads the remaining-tries counter from FavoriteStore. A missing or empty value is first
     * stored as "50". A negative value is returned as 0, and a value that fails to parse leaves
     * output at 0 because the exception is swallowed. For example, a stored "-1" returns 0 while
     * the stored text stays "-1".
     */
    public int getNumOfTries()  {
        int output=0;
        try {

            String value = database.getPreference("NUM_OF_TRIES", "");
            // The seed is stored right away, so after the first call the counter exists and later
            // decrements in sendAircon build on it.
            if ( value == null || value.equals("") ) {
                value = "50";
                database.setPreference("NUM_OF_TRIES", value);
            }//..if

            output = Integer.parseInt(value);
            if ( output < 0 )  output = 0;
        } catch ( Exception ex ) {

        }//..catch
        return output;
    }//..method


    /**
     * Redraws the aircon panel from the static state. A non-null view means the lookups search
     * that view, for example a dialog; null means they search the activity's own content. Each id
     * in both maps must resolve to a view of the cast type, because the setters run without a null
     * check.
     */
    public final void renderAirconScreen(View view) {
        Log.d(TAG, "Brand=[" + brandName + "] Device=[" + deviceName + "] btn.text=[" + buttonName + "] ......... render aircon screen." );

        Map<Integer, Integer> imageResMap = new HashMap<Integer, Integer>();

        // Only MODE_FAN gets the fan icon; every other mode value shows the cold icon.
        int iconResId = acMode.equals("MODE_FAN") ? R.drawable.aircon_icon_fan : R.drawable.aircon_icon_cold;
        imageResMap.put(R.id.aircon_mode_icon, iconResId);

        // Speed 3 is the default, so a fanSpeed outside 0..3 still shows the three-bar image, and
        // 0 shows the auto image.
        int fanResId = R.drawable.aircon_fan_speed3;
        if ( fanSpeed == 1 ) {
            fanResId = R.drawable.aircon_fan_speed1;
        } else if (  fanSpeed == 2 ) {
            fanResId = R.drawable.aircon_fan_speed2;
        } else if (  fanSpeed == 3 ) {
            fanResId = R.drawable.aircon_fan_speed3;
        } else if (  fanSpeed == 0 ) {
            fanResId = R.drawable.aircon_fan_speed_auto;
        }
        imageResMap.put(R.id.aircon_fan_speed, fanResId);

        int swingResId = R.drawable.aircon_icon_swing_auto;
        if ( swingMode.equals("SWING_MANUAL")) {
            swingResId = R.drawable.aircon_icon_swing_manual;
        }
        imageResMap.put(R.id.aircon_swing_icon, swingResId);

        // Icons are collected per view id first and then applied in one loop, so adding an icon
        // only means adding a map entry.
        Set<Integer> keys = imageResMap.keySet();
        for ( int key : keys ) {
            int resId = imageResMap.get(key);
            ImageView imageView = (ImageView) ( view != null ? view.findViewById(key) : findViewById(key) );
            imageView.setImageResource( resId );
        }//..for

        Map<Integer, String> textMap = new HashMap<Integer, String>();
        // The counter is read on every render, so the clicks-left label reflects the decrement
        // sendAircon has just stored before calling this.
        int numOfTries = getNumOfTries();

        // Pro users have no clicks-left entry, so that text view is left as it is.
        if ( !MainActivity.isPro ) {
            textMap.put( R.id.click_left, "Clicks left: " + numOfTries );
        }//..if

        textMap.put(R.id.aircon_timer_on_txt, timerOnText);
        textMap.put(R.id.aircon_timer_off_txt, timerOffText);
        // Temperature is shown as the number followed by a lower-case c, e.g. 24 renders as "24c".
        textMap.put(R.id.aircon_temperature, acTemp + "c");

        keys = textMap.keySet();
        for ( int key : keys ) {
            String text = textMap.get(key);
            TextView textView = (TextView) ( view != null ? view.findViewById(key) : findViewById(key) );
            textView.setText(text);
        }//..for

    }//..method

    /**
     * Builds the button screen for codeMap. It first hides all panels. A set of 4 codes or fewer
     * gets large generated buttons and returns early. Otherwise the fixed panels are shown
     * according to which key groups exist, and an aircon set returns after showing the aircon
     * screen. The rest fill the fixed panels, and any codes still unplaced become generated
     * buttons in buttonContainer. markMap collects every function already placed, so nothing is
     * laid out twice.
     */
    public void filterButtons(View view) {
        int[] sections = {
                R.id.bigButtonPanel,
                R.id.headPanel,
                R.id.colorPanel,
                R.id.navigationPanel,
                R.id.playerPanel,
                R.id.numberPanel,
                R.id.aircon_screen,
                R.id.aircon_button,
                R.id.buttonPanel
        };

        // Only these panels' direct Button children take part in assignButtons further down. Their
        // order decides which buttons are filled first.
        int[] buttonsSection = {
                R.id.headPanel,
                R.id.colorButtons,
                R.id.navigationPanel,
                R.id.numberButtons,
                R.id.playerPanel
        };

        // Each generated button takes the next id from this counter, so buttons created in one
        // call never share an id.
        int buttonId = 100000000;

        // In the more-than-4 branch, head panel buttons with an empty tag are filled from this
        // list in order. Only names also present in codeMap get a label.
        String[] headButtons = {"POWER", "MENU", "INPUT", "OUTPUT", "TUNER", "AV", "TV VIDEO", "TV/VIDEO", "DISPLAY", "AUDIO", "SPEAKER", "FUNCTION", "FAN", "SWING", "HELP", "INFO", "PIP" };
        String[] navigationButtons = {"CH+", "CH-", "UP", "DOWN", "LEFT", "RIGHT", "VOL+", "VOL-" };
        String[] colorButtons = { "COLOR RED", "COLOR GREEN", "COLOR YELLOW", "COLOR BLUE" };
        String[] playerButtons = { "FRWD", "RWD", "STOP", "PAUSE", "PLAY", "FWD", "FFWD", "PREV", "SEARCH", "NEXT" };
        String[] digitButtons = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

        boolean matched = false;

        // Values are only checked for non-null, so any stored object marks a function as placed.
        Map markMap = new HashMap();

        // Every panel starts hidden, so only the panels switched on further down are visible at
        // the end.
        for (int sectionId : sections)
            hideGrid(view, sectionId);

        if ( codeMap != null && codeMap.size() > 0 ) {
            Set codeMapSet = codeMap.keySet();
            // The keys are copied into an array because assignButtons walks the names by index.
            String[] buttons = (String[]) codeMapSet.toArray(new String[codeMapSet.size()]);

            // With 4 or fewer codes, one blank big button is generated per code, tagged "", and
            // assignButtons fills them in its second pass, so each code ends up on its own large
            // button.
            if ( codeMap.size() <= 4 ) {
                for (String btnText : (Set<String>)codeMap.keySet() ) {
                    Log.d(TAG, "Lesser than 5 button=[" + btnText + "]");
                }//..for

                GridLayout grid = (GridLayout) ( view != null ? view.findViewById(R.id.bigButtonGrid) : findViewById(R.id.bigButtonGrid) );

                for (String text : buttons) {
                    Button button = createButton(buttonId, "", view);
                    button.setBackgroundResource(R.drawable.big_button);
                    button.setGravity(Gravity.CENTER);
                    button.setWidth(600);
                    button.setHeight(360);
                    grid.addView(button);
                    buttonId++;
                }//..for

                // Finds the blank buttons just added to the big grid. If any gets filled, the big
                // panel is the only one shown and the method returns, skipping the listener
                // binding and panel logic below.
                List<Button> buttonList = findButtonsIn(view, new int[] { R.id.bigButtonGrid });
                boolean injected = assignButtons(buttonList, buttons, markMap);
                if ( injected ) {
                    showGrid(view, R.id.bigButtonPanel);

                    // A lone button is enlarged from 600x360 to 750x450 so it fills more of the
                    // screen.
                    if ( buttonList.size() == 1 ) {
                        Button btn = (Button) buttonList.get(0);

                        btn.setWidth(750);
                        btn.setHeight(450);
                    }//..if
                    return;
                } else {
                    hideGrid(view, R.id.bigButtonPanel);
                }//..else
            } else {
                // Head panel buttons already carry function tags from the layout; assignButtons
                // dims those without a code and fills the blank ones from headButtons.
                List<Button> buttonList = findButtonsIn(view, new int[] { R.id.headPanel } );
                boolean injected = assignButtons(buttonList, headButtons, markMap);
                if ( injected ) {
                    showGrid(view, R.id.headPanel);
                }//..if
            }//..else

        }//..if

        // The navigation buttons always get the click, touch and long-click listeners, whether or
        // not their panel is shown later. These lookups have no null check, so these ids must
        // exist in the layout.
        bindButtonListeners( view, R.id.button_vol_up );
        bindButtonListeners( view, R.id.button_vol_down );

        bindButtonListeners(    view, R.id.button_ch_up );
        bindButtonListeners( view, R.id.button_ch_down );
        bindButtonListeners( view, R.id.button_up );
        bindButtonListeners( view, R.id.button_down );
        bindButtonListeners( view, R.id.button_left );
        bindButtonListeners( view, R.id.button_right );

        // The navigation panel appears for a channel pair, a volume pair, or all four arrows.
        // Marking its keys keeps those names out of the generated buttons at the end.
        if( ( codeMap.get("CH+") != null && codeMap.get("CH-") != null  ) ||
                ( codeMap.get("VOL+") != null && codeMap.get("VOL-") != null ) ||
                ( codeMap.get("UP") != null && codeMap.get("DOWN") != null && codeMap.get("LEFT") != null && codeMap.get("RIGHT") != null )
                ) {
            showGrid(view, R.id.navigationPanel);
            markKeys(markMap, navigationButtons);
            //camera and pointer remotes use the channel keys for zoom
            if ( deviceName.equals("CAMERA") || deviceName.equals("POINTER") ) {
                // For CAMERA and POINTER the channel keys show ZM+ and ZM- and are tagged ZOOM+
                // and ZOOM-, so a press looks up the zoom codes. The volume keys get an empty
                // label but keep their VOL tags.
                setButtonLabel(view, R.id.button_ch_up, "ZM+", "ZOOM+");
                setButtonLabel(view, R.id.button_ch_down, "ZM-", "ZOOM-");

                setButtonLabel(view, R.id.button_vol_up, "", "VOL+");
                setButtonLabel(view, R.id.button_vol_down, "", "VOL-");
            } else if ( deviceName.equals("AIRCON/FAN") || deviceName.equals("CAMERA") || deviceName.equals("PHONE") ) {
                setButtonLabel(view, R.id.button_ch_up, " ", " ");
                setButtonLabel(view, R.id.button_ch_down, " ", " ");
            }//..else

        }//..if

        // This runs after the relabelling above, so whenever CH+ or CH- is missing, the channel
        // keys end up as "+" and "-" tagged UP and DOWN, including on CAMERA and POINTER.
        if ( codeMap.get("CH+") != null && codeMap.get("CH-") != null ) {

        } else {
            setButtonLabel(view, R.id.button_ch_up, "+", "UP");
            setButtonLabel(view, R.id.button_ch_down, "-", "DOWN");
        }//..else

        // Yellow is not required; red, green and blue together are enough to show the colour
        // panel.
        if ( codeMap.get("COLOR RED") != null && codeMap.get("COLOR GREEN") != null && codeMap.get("COLOR BLUE") != null ) {
            showGrid(view, R.id.colorPanel);
            markKeys(markMap, colorButtons);
        }//..if

        // The player panel needs one of three groups: rewind and forward, stop/pause/play
        // together, or the fast pair.
        if( ( codeMap.get("RWD") != null && codeMap.get("FWD") != null  ) ||
                ( codeMap.get("STOP") != null && codeMap.get("PAUSE") != null && codeMap.get("PLAY") != null ) ||
                ( codeMap.get("FRWD") != null && codeMap.get("FFWD") != null )
                ) {
            showGrid(view, R.id.playerPanel);
            markKeys(markMap, playerButtons);
        }//..if

        int foundDigit = 0;
        for ( String s : digitButtons ) {
            Object val = codeMap.get(s);
            if ( val != null ) {
                foundDigit++;
            }//..if
        }//..for

        // Nine of the ten digits are enough, so a set without one digit still shows the keypad,
        // and the missing key is dimmed by assignButtons.
        if( (foundDigit) >= 9 ) {
            showGrid(view, R.id.numberPanel);
            markKeys(markMap, digitButtons);
        }//..if

        Log.d(TAG, "Brand=[" + brandName + "] Device=[" + deviceName + "] btn.text=[" + buttonName + "]" );
        // An aircon set is recognised by any cooling-mode key built from the same parts sendAircon
        // uses. The probe covers 2 swing states, 4 fan states and 15 temperatures, 120 keys in
        // all, and stops at the first hit, e.g. MODE_COOL.SWING_AUTO.FAN2.TEMP24C.
        if ( deviceName.equalsIgnoreCase("AIRCON/FAN") ) {
            Map<String, String> acCodeMap = codeMap;
            String[] swingStates = {"SWING_AUTO", "SWING_MANUAL"};
            String[] fanStates = {"FAN_AUTO", "FAN1", "FAN2", "FAN3"};
            String[] temperatures = {"16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
            outerloop:
            for (String swingState : swingStates) {
                for (String fanState : fanStates) {
                    for (String temperature : temperatures) {
                        String key = "MODE_COOL" + "." + swingState + "." + fanState + ".TEMP" + temperature + "C";
                        Object val = acCodeMap.get(key);
                        if ( val != null ) {
                            matched = true;
                            break outerloop;
                        }//..if
                    }//..for
                }//..for
            }//..for

            // On a match the head panel is hidden and the aircon screen and its button panel are
            // shown. Optional TURBO, ION and ECO buttons appear only when their codes exist, and
            // the method returns before the generic button filling.
            if ( matched ) {
                hideGrid(view, R.id.headPanel);

                showGrid(view, R.id.aircon_screen);
                showGrid(view, R.id.aircon_button);

                Log.d(TAG, "Brand=[" + brandName + "] Device=[" + deviceName + "] btn.text=[" + buttonName + "] ......... showing aircon" );
                if ( codeMap.get("TURBO") != null ) {
                    this.showButton(view, R.id.button_aircon_turbo);
                }//..if
                if ( codeMap.get("ION") != null ) {
                    this.showButton(view, R.id.button_aircon_ion);
                }//..if
                if ( codeMap.get("ECO") != null ) {
                    this.showButton(view, R.id.button_aircon_eco);
                }//..if

                // The three aircon text views must exist when the aircon screen is chosen, because
                // the typeface is set without a null check.
                TextView textView = (TextView) ( view != null ? view.findViewById(R.id.aircon_temperature) : findViewById(R.id.aircon_temperature) );
                textView.setTypeface(digitalFont);

                textView = (TextView) ( view != null ? view.findViewById(R.id.aircon_timer_on_txt) : findViewById(R.id.aircon_timer_on_txt) );
                textView.setTypeface(digitalFont);

                textView = (TextView) ( view != null ? view.findViewById(R.id.aircon_timer_off_txt) : findViewById(R.id.aircon_timer_off_txt) );
                textView.setTypeface(digitalFont);

                // Draws the current static state right away, so the screen shows the previous
                // settings before any key is pressed.
                renderAirconScreen(view);

                return;
            }//..if
        }//..if

        // Reaching here means the set has more than 4 codes and no cooling-mode key was found.
        List<Button> buttonList = findButtonsIn(view, buttonsSection);
        Log.d(TAG, "buttonList.size()=[" + buttonList.size() + "]");

        Set codeMapSet = codeMap.keySet();
        String[] buttons = (String[]) codeMapSet.toArray(new String[codeMapSet.size()]);
        // Natural ordering sorts numbered names by their number value, which sets the order in
        // which blank buttons and generated buttons receive functions.
        Arrays.sort(buttons, new NaturalOrderComparator());

        // The array holds the keys as stored, while assignButtons uppercases each entry before
        // checking markMap and codeMap.
        boolean injected = assignButtons(buttonList, buttons, markMap);
        if ( injected ) {
            //aircon code sets keep the head panel hidden
            Object val = codeMap.get("MODE_COOL.SWING_AUTO.FAN_AUTO.TEMP16C");
            if ( val == null ) {
                showGrid(view, R.id.headPanel);
            }//..if
        }//..if

        GridLayout buttonPanel = (GridLayout) ( view != null ? view.findViewById(R.id.buttonContainer) : findViewById(R.id.buttonContainer) );
        // A layout without buttonContainer stops here, so no generated buttons are made and the
        // button panel stays hidden.
        if ( buttonPanel == null ) return;

        // Every code that is not yet marked gets its own generated button in sorted order. The
        // button's tag keeps the full key, so send can find it even when the label is shortened.
        for (String text: buttons) {
            Object buttonObj = markMap.get(text);
            if ( buttonObj != null ) { //button already injected, no need to inject again
                continue;
            }//..if

            // POWER_ON and POWER_OFF are left out because the POWER button reaches them through
            // handlePowerKey.
            if ( !text.equalsIgnoreCase("POWER_ON") && !text.equalsIgnoreCase("POWER_OFF") ) {
                Button button = createButton(buttonId, text, view);
                buttonPanel.addView(button);
                buttonId++;
            }//..if
        }//..for

        // Disabled blank buttons pad the grid to at least 3 children, e.g. 1 leftover code gets 2
        // fillers.
        while ( buttonPanel.getChildCount() < 3 ) {
            Button button = createButton(buttonId, "", view);
            button.setEnabled(false);
            buttonPanel.addView(button);
            buttonId++;
        }//..while

        showGrid(view, R.id.buttonPanel);
    }//..method

    /**
     * The label is shown through the translator, while the tag is the function name send looks up;
     * the two can differ, e.g. label ZM+ with tag ZOOM+. A missing view is ignored.
     */
    public final void setButtonLabel(View view, int id, String label, String tag) {
        Button button = (Button) ( view != null ? view.findViewById(id) : findViewById(id) );
        if ( button != null ) {
            button.setText( irSender.translate(label) );
            button.setTag(tag);
        }//..if
    }//..method

    /**
     * Each listener gets this activity. The lookup has no null check, so the id must exist in the
     * searched view.
     */
    public final void bindButtonListeners(View view, int id) {
        Button button = (Button) ( view != null ? view.findViewById(id) : findViewById(id) );
        button.setOnClickListener(new SendClickListener(this));
        button.setOnTouchListener(new TouchSendListener(this));
        button.setOnLongClickListener( new LongClickSendListener(this) );
        button.setLongClickable(true);
    }//..method

    /**
     * The view's context is used when one is given, so generated buttons belong to a dialog or
     * inflated view rather than the activity. The tag keeps the full text; only the label is
     * shortened.
     */
    public Button createButton(int id, String text, View view) {
        Button button = new Button( view != null ? view.getContext() : this );
        button.setId(id);
        button.setTag(text);
        button.setBackgroundResource(R.drawable.default_button);

        // Text longer than 10 characters drops from size 11 to size 8. Over 15 it is cut to 13
        // characters plus "..", e.g. a 20-character name shows as 15 characters.
        int textSize = 11;
        if ( text.length() > 10 ) {
            textSize = 8;

            if ( text.length() > 15 ) {
                text = text.substring(0, 13) + "..";
            }//..if
        }//..if
        button.setText( irSender.translate(text) );
        button.setTextSize(textSize);
        button.setTextColor(Color.parseColor("#FFFFFF"));
        // Generated buttons use the SendOnClickListener, unlike the fixed navigation keys bound in
        // bindButtonListeners.
        button.setOnClickListener(new SendOnClickListener(this));
        return button;
    }//..method

    /**
     * Marks each name as placed, so the generated-button loop in filterButtons skips it.
     */
    public final void markKeys(Map map, String[] keys) {
        for (String s : keys )
            map.put(s, true);
    }//..method

    /**
     * Works in two passes over the same list. First, buttons that already carry a tag keep it, are
     * dimmed if their code is missing, and are marked. Second, buttons with an empty tag take the
     * next unmarked name from btnTexts. Returns true once any button is tagged or filled, so a
     * panel with tagged buttons counts as injected even when none of its codes exist.
     */
    public boolean assignButtons(List<Button> buttonList, String[] btnTexts, Map markMap) {
        boolean buttonInjected = false;

        for ( Button btn : buttonList ) {
            Log.d(TAG, "1st scan, btn=[" + btn.getId() + "]btn.getTag()=[" + btn.getTag() + "]");
            // Null and blank tags are skipped here; the blank ones are the slots the second pass
            // fills.
            if ( btn.getTag() == null || btn.getTag().equals("") ) continue;

            String function = btn.getTag().toString().toUpperCase();
            Object val = codeMap.get(function);
            if ( val == null ) {
                // A missing -/-- key has its tag and label cleared, which makes that slot blank,
                // so the second pass refills it with another function.
                if ( function.equals("-/--") ) {
                    btn.setTag("");
                    btn.setText("");
                } else if ( function.equals("POWER") || function.equals("ZOOM+") || function.equals("ZOOM-") ||
                        function.equals("CH+") || function.equals("CH-") || function.equals("VOL+") || function.equals("VOL-") ||
                        function.equals("TEMP+") || function.equals("TEMP-") || function.equals("LEFT") || function.equals("RIGHT") ||
                        function.equals("UP") || function.equals("DOWN")
                        ) {
                } else {
                    // Missing functions outside the navigation, volume, channel, temperature and
                    // power names are greyed out and made unclickable. The listed names stay
                    // clickable, and send can still resolve them through handlePowerKey or the
                    // favourite lookup.
                    btn.setTextColor(Color.parseColor("#555555"));
                    btn.setClickable(false);
                }//..else

                // Every tagged button whose code is missing is drawn at half opacity, whichever
                // branch ran above.
                btn.setAlpha(0.5f);
            }//..if

            // The function is marked even when its code is missing, so it is never placed a second
            // time in a blank slot.
            markMap.put(function, true);
            buttonInjected = true;
        }//..for

        Log.d(TAG, "Now inject other empty buttons...");
        // One index i runs over btnTexts for all blank buttons. A name taken by one slot is never
        // offered to the next, even when it had no code and the slot stayed blank.
        int i = 0;
        for ( Button btn : buttonList ) {
            Log.d(TAG, "2nd scan, btn=[" + btn.getId() + "]btn.getTag()=[" + btn.getTag() + "]");
            // Only tags that equal the empty string are filled; null and non-empty tags were
            // handled by the first pass.
            if ( btn.getTag()== null || !btn.getTag().equals("") ) continue;

            String function = null;
            try {
                // Skips names already marked. Running past the end of btnTexts throws, and the
                // catch ends the whole pass, leaving the remaining blank buttons as they are.
                function = btnTexts[i++].toUpperCase();
                while ( markMap.get(function) != null ) {
                    function = btnTexts[i++].toUpperCase();
                    Log.d(TAG, "While function check=[" + function +"]");
                }//..while
            } catch ( ArrayIndexOutOfBoundsException ex ) {
                break;
            }//..catch
            Log.d(TAG, "After While loop function =[" + function +"]");

            // The slot is filled only when the chosen name has a code; otherwise it keeps its
            // empty tag and label.
            if ( function != null && codeMap.get(function) != null ) {
                String text = function;
                // RECORD gets the record image instead of text. Other names follow the same size
                // and truncation rules as createButton, while the tag keeps the full name.
                if ( function.equals("RECORD") ) {
                    btn.setText("");
                    btn.setBackgroundResource(R.drawable.record_button);
                } else {
                    int textSize = 11;
                    if (function.length() > 10) {
                        textSize = 8;

                        if (function.length() > 15) {
                            text = function.substring(0, 13) + "..";
                        }//..if
                    }//..if
                    btn.setText(irSender.translate(text));
                    btn.setTextSize(textSize);
                    btn.setTextColor(Color.parseColor("#FFFFFF"));
                }//..else
                btn.setTag(function);
                btn.setClickable(true);

                btn.setAlpha(1f);

                markMap.put(function, true);
                buttonInjected = true;
            }//..if

            Log.d(TAG, "Process button function =[" + function +"], codeMap(POWER)=[" + codeMap.get("POWER") +"] codeMap.get(POWER_ON)=[" + codeMap.get("POWER_ON") +"], codeMap.get(POWER_OFF)=[" + codeMap.get("POWER_OFF") +"]");
            // A POWER slot gets the power image when any of POWER, POWER_ON or POWER_OFF exists,
            // so a set with only POWER_ON still shows a working power key, which handlePowerKey
            // resolves.
            if ( function != null && function.equals("POWER") && (  codeMap.get("POWER") != null || codeMap.get("POWER_ON") != null || codeMap.get("POWER_OFF") != null ) ) {
                btn.setText("");
                btn.setBackgroundResource(R.drawable.power_button);
                btn.setTag(function);
                btn.setClickable(true);
                btn.setAlpha(1f);

                markMap.put(function, true);
                buttonInjected = true;
                Log.d(TAG, "Processed POWER button");
            }//..if

            //camera shutter keys get the snap button image
            Log.d(TAG, "Process CAMERA function =[" + function +"], codeMap(SNAP)=[" + codeMap.get("SNAP") +"] codeMap.get(SHOOT)=[" + codeMap.get("SHOOT") +"]");
            // Each shutter name is checked against its own code, so SNAP only takes the image when
            // a SNAP code exists.
            if ( function != null && ( ( function.equals("SNAP") && codeMap.get("SNAP") != null ) ||
                    ( function.equals("SHOOT") && codeMap.get("SHOOT") != null ) ||
                    ( function.equals("SHOT") && codeMap.get("SHOT") != null ) ) ) {
                btn.setText("");
                btn.setBackgroundResource(R.drawable.snap_button);
                btn.setTag(function);
                btn.setClickable(true);
                btn.setAlpha(1f);

                markMap.put(function, true);
                buttonInjected = true;
                Log.d(TAG, "Processed CAMERA button");
            }//..if
        }//..for
        return buttonInjected;
    }//..method

    /**
     * Removes any matching row, while the icon is set to the deselected image.
     */
    public static void clearFavorite(RemoteActivity activity, View view) {
        // Uses the static names, so it removes the row for the remote currently selected,
        // whichever instance is passed in.
        view.setBackgroundResource(R.drawable.favorite_deselected);
        activity.database.removeFavorite(RemoteActivity.deviceName, RemoteActivity.brandName, RemoteActivity.buttonName);
    }//..method

    /**
     * The field is cleared even when the dialog was not showing, so a later call does nothing.
     */
    public void dismissDialog() {
        AlertDialog current = dialog;
        if ( current != null && current.isShowing() ) {
            dialog.dismiss();
        }//..if
        dialog = null;
    }//..method

    public void bindFavoriteButton(View view) {
        ImageView favoriteIcon = (ImageView) ( view != null ? view.findViewById(R.id.favorite_icon) : findViewById(R.id.favorite_icon) );
        if ( favoriteIcon != null ) {
            // The icon shows the stored favourite state of the current device, brand and remote
            // every time this binds; FavoriteClickListener handles later taps.
            favoriteIcon.setBackgroundResource( database.isFavorite(deviceName, brandName, buttonName) ? R.drawable.favorite_selected : R.drawable.favorite_deselected );
            favoriteIcon.setOnClickListener(new FavoriteClickListener(this));
        }//..if
    }//..method

    /**
     * Layouts without a home icon get no listener; FinishViewListener gets this activity.
     */
    public void bindHomeButton(View view) {
        ImageView homeIcon = (ImageView) ( view != null ? view.findViewById(R.id.home_icon) : findViewById(R.id.home_icon) );
        if ( homeIcon != null ) {
            homeIcon.setOnClickListener(new FinishViewListener(this));
        }//..if
    }//..method

    /**
     * Skips the prompt and goes straight to the default back handling when the user opted out, the
     * prompt is disabled, the remote is already a favourite, or an exit has been requested.
     */
    public void confirmFavoriteOnExit() {
        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        boolean dontShowAgain = sharedPref.getBoolean(MainActivity.dontShowFavoriteAgainKey, false);

        if ( dontShowAgain || !favoritePromptEnabled || database.isFavorite(deviceName, brandName, buttonName) || ControllerActivity.exitRequested ) {
            super.onBackPressed();
            return;
        }//..if

        String[] items = { getString(R.string.msg_dont_ask_again) };

        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        // Ticking "don't ask again" goes to PreferenceSaveListener, yes to ExitDialogListener and
        // no to FinishClickListener; the single-choice list starts with nothing selected.
        builder.setTitle(getString(R.string.msg_do_you_want_add_favorite))
                .setSingleChoiceItems(items, -1, new PreferenceSaveListener(this))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.yes), new ExitDialogListener(this)
        ).setNegativeButton(getString(R.string.no), new FinishClickListener(this));

        AlertDialog alert = builder.create();
        alert.show();

    }//..method

    /**
     * Hides the rate banner, adds one to the rate counter and opens the store page. The banner
     * lookup has no null check, so the layout must contain it.
     */
    public void rateNOW(View view) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.RateThisLayout);
        layout.setVisibility(View.GONE);

        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        int alreadyShown = sharedPref.getInt(MainActivity.rateLaterKey, 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(MainActivity.rateLaterKey, (alreadyShown+1) );
        editor.commit();

        this.visit(view);
    }//..method

    /**
     * Counts a postponement the same way rateNOW does, but does not open the store.
     */
    public void rateLater(View view) {
        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        int alreadyShown = sharedPref.getInt(MainActivity.rateLaterKey, 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(MainActivity.rateLaterKey, (alreadyShown+1) );
        editor.commit();

        LinearLayout layout = (LinearLayout) findViewById(R.id.RateThisLayout);
        layout.setVisibility(View.GONE);
    }//..method

    /**
     * Hides the banner once the counter is above 3, so after four rate-now or rate-later taps it
     * no longer appears on create.
     */
    public void hideRateLayoutIfNeeded() {
        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        int alreadyShownRate = sharedPref.getInt(MainActivity.rateLaterKey, 0);

        if ( alreadyShownRate > 3 ) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.RateThisLayout);
            layout.setVisibility(View.GONE);
        }//..if
    }//..method

    /**
     * Opens the fixed store details URI with an ACTION_VIEW intent. The value returned by
     * MarketFactory.detailsUrl is not used for the intent.
     */
    public void visit(View view) {
        MarketFactory.detailsUrl(MainActivity.storeType);
        Uri uri = Uri.parse("market://details?id=com.torlenex.remote");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }//..method


    // >> API

    public void sendCodeByName(Context context, String name) {
        // The name is uppercased before the lookup, so "power" and "POWER" find the same code. An
        // unknown name passes null on to sendCode.
        String code = (String) codeMap.get( name.toUpperCase() );

        this.sendCode(context, code);
    }//..method


    /**
     * Handles taps on fixed and generated buttons. POWER goes to handlePowerKey. A missing or
     * empty code falls back to the favourites store: it returns when nothing matches, shows a
     * picker when several match, and sends the one match directly.
     */
    public void send(View view) {
        Button button = (Button) view;
        // The tag, not the visible label, names the function, so shortened or translated labels
        // still send the full key.
        String btnFunc = button.getTag().toString().toUpperCase();

        boolean isPower = handlePowerKey( getApplicationContext(), btnFunc );
        if ( isPower ) return;

        String code = (String) codeMap.get(btnFunc);
        // Each of the four query arguments must be non-empty; any blank one ends the press
        // silently with nothing sent.
        if ( code == null || code.equals("")) {
            String device = RemoteActivity.deviceName;
            if ( device == null || device.equals("") ) return;

            String brand = RemoteActivity.brandName;
            if ( brand == null || brand.equals("") ) return;

            String btnText = RemoteActivity.buttonName;
            if ( btnText == null || btnText.equals("") ) return;

            if ( btnFunc == null || btnFunc.equals("") ) return;

            SQLiteOpenHelper sqLiteHelper = this.database;
            SQLiteDatabase db = sqLiteHelper.getReadableDatabase();

            ArrayList<String> favorList = new ArrayList<String>();
            // The query text comes from FavoriteStore constants. It takes device, brand, remote
            // name and function as its four bound arguments, in that order, and the values never
            // go into the SQL text.
            String QUERY = FavoriteStore.Q1 + FavoriteStore.QSPACE + FavoriteStore.Q2 + FavoriteStore.QSPACE + FavoriteStore.Q3 + FavoriteStore.QSPACE + FavoriteStore.Q4 + FavoriteStore.QSPACE + FavoriteStore.Q5 + FavoriteStore.QSPACE +
                    FavoriteStore.QFUNC + "(" + FavoriteStore.QCOLA + ")=" + FavoriteStore.QFUNC + "(" + FavoriteStore.QARG + ")" + FavoriteStore.QSPACE  + FavoriteStore.QAND + FavoriteStore.QSPACE +
                    FavoriteStore.QFUNC + "(" + FavoriteStore.QCOLB + ")=" + FavoriteStore.QFUNC + "(" + FavoriteStore.QARG + ")" + FavoriteStore.QSPACE  + FavoriteStore.QAND + FavoriteStore.QSPACE +
                    FavoriteStore.QFUNC + "(" + FavoriteStore.QCOLC + ")=" + FavoriteStore.QFUNC + "(" + FavoriteStore.QARG + ")" + FavoriteStore.QSPACE  + FavoriteStore.QAND + FavoriteStore.QSPACE +
                    FavoriteStore.QFUNC + "(" + FavoriteStore.QCOLD + ")=" + FavoriteStore.QFUNC + "(" + FavoriteStore.QARG + ")" + FavoriteStore.QSPACE  + FavoriteStore.QAND + FavoriteStore.QSPACE +
                    FavoriteStore.QCOLD + FavoriteStore.QSPACE  + "!=" + FavoriteStore.QSPACE  + FavoriteStore.Q2 + FavoriteStore.QSPACE + FavoriteStore.QORDER + FavoriteStore.QSPACE  + FavoriteStore.Q2
                    ;

            Cursor cursor = db.rawQuery( QUERY, new String[]{ device, brand, btnText, btnFunc } );
            try {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Column 0 of each row is uppercased so it matches the uppercase lookup in
                        // sendCodeByName.
                        String favoriteButtonName = cursor.getString(0).toUpperCase();
                        favorList.add(favoriteButtonName);
                    }//..while
                }//..if
            } catch (Exception ex) {
                Log.e( FavoriteStore.TAG, ex.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }//..if
                // The database is closed in the finally block, so it is released even if reading a
                // row throws.
                db.close();
            }//..finally
            // No match means nothing is sent and no message is shown.
            if ( favorList.size() == 0 ) return;

            // Several matches open a list dialog titled with the function and sorted in natural
            // order; ListItemClickListener receives the list, the dialog and the context, and
            // handles the chosen entry.
            if ( favorList.size() > 1 ) {
                Context context = getApplicationContext();

                ListView listView = new ListView(this);

                String[] data = (String[]) favorList.toArray(new String[favorList.size()]);
                Arrays.sort(data, new NaturalOrderComparator() );

                ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
                myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                listView.setAdapter(myAdapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
                builder.setTitle(btnFunc) ;
                builder.setView(listView).setCancelable(true);

                AlertDialog alert= builder.create();
                if ( alert != null ) {
                    alert.show();
                }//..if
                listView.setOnItemClickListener(new ListItemClickListener(this, listView, alert, context));
                return;
            }//..if

            // Exactly one match replaces the function name, and that name is sent below.
            btnFunc = favorList.get(0);
        }//..if

        this.sendCodeByName( getApplicationContext(), btnFunc );
    }//..method

    /**
     * Handles aircon keys. POWER returns early through handlePowerKey. Timer keys send their own
     * code. Other keys update the static state and send one combined key. The state and a
     * decremented try counter are then stored, and the screen is redrawn.
     */
    public void sendAircon(View view) {
        Button button = (Button) view;
        String btnFunc = button.getTag().toString().toUpperCase();
        boolean isPower = handlePowerKey( getApplicationContext(), btnFunc );
        if ( isPower ) return;

        // The counter is read before the key is handled and stored as one less at the end, so each
        // non-power press, timer keys included, uses up one try.
        int numOfTries = getNumOfTries();

        Context context = getApplicationContext();
        // POWER has already returned above, so this call finds a non-power name and sends nothing.
        boolean isPowerKey = handlePowerKey(context, btnFunc);

        //timer keys send their own code and skip the aircon state code
        keyHandling:
        if ( !isPowerKey ) {
            if ( btnFunc.equals( "TEMP+" ) ) {
                // TEMP+ and TEMP- clamp to 16..30, so pressing TEMP+ at 30 resends the 30-degree
                // key.
                if ( acTemp < 30 ) acTemp++;
            } else if ( btnFunc.equals( "TEMP-" ) ) {
                if ( acTemp > 16 ) acTemp--;
            } else if ( btnFunc.equals( "MODE" ) ) {
                // MODE toggles between fan and cool; any value other than MODE_FAN becomes
                // MODE_FAN.
                if ( acMode.equals("MODE_FAN")) {
                    acMode = "MODE_COOL";
                } else {
                    acMode = "MODE_FAN";
                }//..else
            } else if ( btnFunc.equals( "SWING_AUTO" ) ) {
                swingMode = "SWING_AUTO";
            } else if ( btnFunc.equals( "SWING_MANUAL" ) ) {
                swingMode = "SWING_MANUAL";
            } else if ( btnFunc.equals( "FAN" ) ) {
                // FAN cycles 1, 2, 3, 0 and back to 1; 0 stands for FAN_AUTO and the others become
                // FAN1 to FAN3.
                if ( fanSpeed >= 3) {
                    fanSpeed = 0;
                } else {
                    fanSpeed++;
                }//..else

                if ( fanSpeed == 0 ) {
                    fanMode = "FAN_AUTO";
                } else {
                    fanMode = "FAN" + fanSpeed;
                }//..else
            } else if ( btnFunc.equals( "TIMER_ON" ) ) {
                // Each timer steps 1 to 12 and then wraps to 0. updateTimer sends the code and
                // sets the display text, and the break skips building the combined key.
                if ( timerOnValue < 12 ) {
                    timerOnValue++;
                } else {
                    timerOnValue = 0;
                }//..else

                updateTimer(context, "TIMER_ON", timerOnValue);
                break keyHandling;
            } else if ( btnFunc.equals( "TIMER_OFF" ) ) {
                if ( timerOffValue < 12 ) {
                    timerOffValue++;
                } else {
                    timerOffValue = 0;
                }//..else

                updateTimer(context, "TIMER_OFF", timerOffValue);
                break keyHandling;
            } else if ( btnFunc.equals( "COOL" ) ) {
                // COOL, WARM and ROOM are presets that set cool mode with a fixed temperature and
                // fan: 16 with fan 3, 21 with fan 1, and 27 with fan 1. Swing is left unchanged.
                acMode = "MODE_COOL";
                acTemp = 16;
                fanSpeed = 3;
                fanMode = "FAN" + fanSpeed;
            } else if ( btnFunc.equals( "WARM" ) ) {
                acMode = "MODE_COOL";
                acTemp = 21;
                fanSpeed = 1;
                fanMode = "FAN" + fanSpeed;
            } else if ( btnFunc.equals( "ROOM" ) ) {
                acMode = "MODE_COOL";
                acTemp = 27;
                fanSpeed = 1;
                fanMode = "FAN" + fanSpeed;
            }//..else

            // Fan mode has no auto speed, so FAN_AUTO becomes FAN1; in fan mode the FAN cycle
            // therefore goes 3 to 1.
            if ( acMode.equals( "MODE_FAN" ) && fanMode.equals("FAN_AUTO") ) {
                fanSpeed = 1;
                fanMode = "FAN" + fanSpeed;
            }//..if

            // tempCode is updated even in fan mode, where the key leaves it out.
            tempCode = "TEMP" + acTemp + "C";
            StringBuffer acKey = new StringBuffer();
            // Fan mode keys have three parts, e.g. MODE_FAN.SWING_AUTO.FAN1. Cool keys add the
            // temperature, e.g. MODE_COOL.SWING_MANUAL.FAN2.TEMP24C, which matches the probe in
            // filterButtons.
            if ( acMode.equals("MODE_FAN")) {
                acKey.append(acMode).append(".").append(swingMode).append(".").append(fanMode);
            } else {
                acKey.append(acMode).append(".").append(swingMode).append(".").append(fanMode).append(".").append(tempCode);
            }//..else

            this.sendCodeByName(context, acKey.toString());
        }//..if

        // The state is stored on every handled press, timer presses included.
        database.setPreference("AIRCON_MODE", acMode);
        database.setPreference("AIRCON_SWING", swingMode);
        database.setPreference("AIRCON_FAN_SPEED", String.valueOf(fanSpeed));
        database.setPreference("AIRCON_TEMP", String.valueOf(acTemp));

        database.setPreference("NUM_OF_TRIES", String.valueOf( ( numOfTries - 1 ) ));

        // A null view makes renderAirconScreen use the activity's own views.
        renderAirconScreen(null);

    }//..method

    /**
     * Formats a timer value and sends its code. Values 1 to 9 become two digits and are sent as
     * key plus digits, e.g. TIMER_ON with 5 shows "05" and sends TIMER_ON05. A value of 0 shows
     * "--", and 10 to 12 show as plain numbers; both send nothing.
     */
    public final void updateTimer(Context context, String key, int value) {
        String displayText = String.valueOf(value);
        String timerCode;

        //only single digit timer values are sent, zero padded
        if ( value > 0 && value < 10 ) {
            displayText = new StringBuffer().append("0").append(value).toString();
            timerCode = new StringBuffer().append(key).append(displayText).toString();
        } else {
            if ( value == 0 ) {
                displayText = "--";
            }//..if
            timerCode = "";
        }//..else

        // Only the two known keys update display text; any other key is used only for the code
        // name.
        if ( key.equals("TIMER_ON") ) {
            timerOnText = displayText;
        } else if ( key.equals("TIMER_OFF") ) {
            timerOffText = displayText;
        }//..if


        if ( !timerCode.equals("") ) {
            this.sendCodeByName( context, timerCode );
        }//..if
    }//..method

    /**
     * Each call makes a new VibrateTask that carries the repeat flag and runs it with the code.
     * Exceptions from creating or starting it are printed and go no further.
     */
    public void sendCode(Context context, String code) {
        try {
            VibrateTask task = new VibrateTask(context, repeat);
            task.execute(code);
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }//..catch

    }//..method

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which runs FinishOnClickListener.
     * Any exception while building or showing it is swallowed.
     */
    public void showMessage(String title, String message) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            builder.setTitle(title);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), new FinishOnClickListener(this));

            AlertDialog alert = builder.create();
            alert.show();
        } catch ( Exception ex ) {

        }//..catch

    }//..method

    /**
     * Buy now goes to DisconnectListener; no thanks goes to ConditionalFinishListener, which is
     * given finishOnCancel.
     */
    public void showProVersionDialog(String message, boolean finishOnCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle( getString(R.string.pro_version) );
        builder.setMessage(message).setCancelable(true)
                .setPositiveButton( getString(R.string.buy_now), new DisconnectListener(this) )
                .setNegativeButton( getString(R.string.no_thanks), new ConditionalFinishListener( this, finishOnCancel ) );
        AlertDialog alert = builder.create();
        alert.show();
    }//..method

    /**
     * Returns true only for the exact name POWER, and then sends a power code. With both POWER_ON
     * and POWER_OFF present it toggles powerState and sends the new state. With one of them it
     * sends that one on every press. With neither it sends POWER.
     */
    public boolean handlePowerKey(Context context, String code) {
        boolean isPowerKey = false;

        if ( code.equals("POWER") ) {
            isPowerKey = true;

            Object val1 = codeMap.get("POWER_ON");
            Object val2 = codeMap.get("POWER_OFF");
            if ( val1 != null && val2 != null ) {
                if ( powerState.equals("POWER_ON") ) {
                    powerState = "POWER_OFF";
                } else {
                    powerState = "POWER_ON";
                }//..else

                this.sendCodeByName( context, powerState );
            } else if ( val1 != null ) {
                this.sendCodeByName(context, "POWER_ON");
            } else if ( val2 != null ) {
                this.sendCodeByName(context, "POWER_OFF");
            } else {
                this.sendCodeByName(context, "POWER");
            }//..if

        }//..if

        return isPowerKey;
    }//..method


    @Override
    public void onActivityResult( final int requestCode, final int resultCode, final Intent data) {
        // A null intent returns before the superclass call, so nothing else handles that result.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Results are routed by request code: the first passes the account name extra to the
        // billing object's onMessage, and the second hands the whole result to its
        // onActivityResult.
        if (requestCode == 10001) {
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            MainActivity.instance.billing.onMessage(accountName);
        }
        else if (requestCode == 10005) {
            MainActivity.instance.billing.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Ids missing from the searched view are ignored. A view of another type makes the cast throw,
     * and the exception is printed and dropped.
     */
    public void showGrid(View activeDialog, int id) {
        try {
            GridLayout gridLayout = (GridLayout) ( activeDialog != null ? activeDialog.findViewById(id) : findViewById(id) );
            if ( gridLayout != null ) {
                gridLayout.setVisibility(View.VISIBLE);
            }//..if
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }//..catch
    }//..method

    /**
     * Uses GONE, so hidden panels also give up their space in the layout.
     */
    public void hideGrid(View activeDialog, int id) {
        try {
            GridLayout gridLayout = (GridLayout) ( activeDialog != null ? activeDialog.findViewById(id) : findViewById(id) );
            if ( gridLayout != null ) {
                gridLayout.setVisibility(View.GONE);
            }//..if
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }//..catch
    }//..method

    /**
     * Ignores a missing id; used for the optional TURBO, ION and ECO buttons.
     */
    public final void showButton(View activeDialog, int id) {
        try {
            Button button = (Button) ( activeDialog != null ? activeDialog.findViewById(id) : findViewById(id) );
            if ( button != null ) {
                button.setVisibility(View.VISIBLE);
            }//..if
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }//..catch
    }//..method

    /**
     * Collects only the direct Button children of each grid, grids in the given order and children
     * in layout order; that order is the order assignButtons fills them in. Missing grids add
     * nothing.
     */
    public List<Button> findButtonsIn(View activeDialog, int[] ids) {
        List<Button> btnList = new ArrayList();

        for ( int id : ids ) {
            GridLayout gridLayout = (GridLayout) ( activeDialog != null ? activeDialog.findViewById(id) : findViewById(id) );

            if ( gridLayout != null ) {
                for (int i=0; i<gridLayout.getChildCount(); i++) {
                    View childView = gridLayout.getChildAt(i);
                    if ( childView instanceof Button ) {
                        Button btn = (Button) childView;
                        Log.d(TAG, "foundButton: [" + btn.getTag() + "]");
                        btnList.add(btn);
                    }//..if
                }//..for
            }//..if
        }//..for

        return btnList;
    }//..method

    /**
     * Resets the favourite opt-out, the guide flag and the rate counter, so the guide dialog and
     * rate banner can appear again.
     */
    public void clearPreference ( View view ) {
        String prefsName = MainActivity.prefsName;
        SharedPreferences sharedPref = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(MainActivity.dontShowFavoriteAgainKey, false);
        editor.putBoolean(MainActivity.alreadyShownGuideKey, false);
        editor.putInt(MainActivity.rateLaterKey, 0);

        editor.commit();

        Context context = getApplicationContext();
        CharSequence msg = getString(R.string.msg_preference_has_been_cleared);
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }//..method

    /**
     * Each view is changed only if it exists.
     */
    public void closeDeveloperMode ( View view) {
        Log.d(TAG, "Closing developer mode....");
        GridLayout developerPanel = (GridLayout) findViewById( R.id.developerPanel );
        if ( developerPanel != null ) {
            developerPanel.setVisibility(View.GONE);
        }//..if

        TableLayout mainMenu = (TableLayout) findViewById(R.id.main_menu_layout);
        if ( mainMenu != null ) {
            mainMenu.setVisibility(View.VISIBLE);
        }//..if
    }//..method

    /**
     * Only logs the current developer click count; nothing else changes.
     */
    public void checkDeveloperMode(View view) {
        Log.d(TAG, "Main Layout is on click, count=[" + developerClicks + "]....");
    }//..method

    /**
     * Acts as a start and stop toggle based on the scan button's current text. Stopping sets the
     * static ScanTask.stopped flag; starting clears it and runs a new task.
     */
    public void scanProblem( View view ) {
        try {
            Log.d(TAG, "Scan Problem is clicked....");

            Button scanButton = (Button) findViewById(R.id.scan_button);
            TextView footerText = (TextView) findViewById(R.id.label_scan_problematic_remote);

            ScanTask task = new ScanTask(this);
            // The label is compared with the localised stop string, so the toggle depends on the
            // button showing that exact text.
            if ( scanButton.getText().equals( getString(R.string.stop) ) ) {
                ScanTask.stopped = true;
                scanButton.setText( getString(R.string.scan) );
                footerText.setText( getString(R.string.label_scan_for_problematic_remote) );
            } else {
                footerText.setText( getString(R.string.label_scanning_problem_please_wait) );
                ScanTask.stopped = false;
                scanButton.setText( getString(R.string.stop) );
                task.execute();
            }//..if
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }//..catch
    }//..method

    /**
     * Proceed goes to DisconnectAndFinishListener and cancel to CancelListener.
     */
    public void revokeLicense(View view) {
        Log.d(TAG, "Revoke license key is clicked....");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        builder.setTitle( getString( R.string.title_revoke_license ) );
        builder.setMessage( getString( R.string.revoke_confirmation_message ) )
                .setCancelable(true).setPositiveButton( getString( R.string.proceed ), new DisconnectAndFinishListener(this) )
                .setNegativeButton( getString( R.string.cancel ), new CancelListener(this) );
        AlertDialog alert = builder.create();
        alert.show();
    }//..method

    /**
     * Reads a raw code from test.txt in the data folder of external storage, decodes it, stores it
     * under TEST in codeMap and sends it. A missing file is only logged.
     */
    public void testSend(View view) {
        InputStream is = null;
        StreamReader sReader = new StreamReader();

        String testDir = Environment.getExternalStorageDirectory().getPath() + "/data/";
        String testFile = testDir + "test.txt";
        try {
            File file = new File(testFile);
            if ( file.exists() ) {
                is = new FileInputStream(file);
                String rawCode = sReader.read(is);
                // An empty file sends nothing and leaves codeMap unchanged.
                if ( !rawCode.equals("") ) {
                    String decodedCode = codeDecoder.decode(rawCode);

                    // Stored under an uppercase key, so sendCodeByName finds it with the name
                    // TEST.
                    codeMap.put("TEST", decodedCode);

                    Context context = this.getApplicationContext();
                    this.sendCodeByName( context, "TEST" );
                }//..if
            } else {
                Log.d(TAG, "File not exist=[" + testFile + "]" );
            }//..else

        } catch ( Exception e ) {
            e.printStackTrace();
        }finally {
            // The stream is closed in the finally block even when reading or decoding throws; a
            // close failure is only logged.
            try {
                if (is != null) {
                    is.close();
                }//..if
            } catch ( Exception closing ) {
                Log.w(TAG, closing.getMessage() );
            }//..catch
        }//..finally

    }//..method

// << API

    @Override
    public void onDestroy() {
        // The superclass call runs first and the FavoriteStore is closed afterwards. Any exception
        // in either is swallowed.
        try {
            super.onDestroy();

            if (database != null) {
                database.close();
            }//..if
        } catch ( Exception ex ) {

        }//..catch
    }//..method

}//..class
