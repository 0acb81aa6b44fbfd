/*
 * Keeps favorite remotes, their code entries and named settings in one SQLite database. Settings
 * go through get and put on a name-keyed table, where a put replaces an earlier value of the same
 * name; getPreference, getOrDefault, putString, setPreference and saveCodes only delegate to them.
 * Favorite remotes are matched on device, brand and model without regard to letter case, and
 * addFavorite checks isFavorite first. listFavorites returns stored remotes oldest first, as maps
 * whose keys the caller picks.
 */
package app.remote.ui.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torlenex.remote.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one database: favorite remotes, their codes, and a key/value table for settings and
 * counters. The key/value table is not one of the four tables that a cleanup drops.
 */
public class FavoriteStore extends SQLiteOpenHelper {
    public static final String TAG = FavoriteStore.class.getName();

    public static final String SELECT = "SELECT";
    public static final String FROM = "FROM";
    public static final String WHERE = "WHERE";
    public static final String UPPER = "UPPER";
    public static final String AND = "AND";
    public static final String DELETE = "DELETE";
    public static final String SPACE = " ";
    public static final String PLACEHOLDER = "?";
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS";

    /**
     * Table names; each must match a CREATE TABLE statement in onCreate.
     */
    public static final String DEVICE_TABLE = "device";
    public static final String CODE_TABLE = "code";
    public static final String BRAND_TABLE = "brand";
    public static final String FAVORITE_TABLE = "favorite";
    public static final String SETTING_TABLE = "setting";

    public static final String DEVICE_COLUMN = "device";
    public static final String BRAND_COLUMN = "brand";
    public static final String MODEL_COLUMN = "model";
    /**
     * The function and code columns hold a key's name and its code; addFavoriteCodes reads map
     * entries under these same strings.
     */
    public static final String KEY_COLUMN = "function";
    public static final String VALUE_COLUMN = "code";
    public static final String BUNDLE_COLUMN = "bundle";

    // Pieces of the query that finds the favorite codes bundled under a key that has no code.
    public static final String Q1 = SELECT;
    public static final String Q2 = KEY_COLUMN;
    public static final String Q3 = FROM;
    public static final String Q4 = FAVORITE_TABLE;
    public static final String Q5 = WHERE;
    public static final String QSPACE = SPACE;
    public static final String QFUNC = UPPER;
    public static final String QCOLA = DEVICE_COLUMN;
    public static final String QCOLB = BRAND_COLUMN;
    public static final String QCOLC = MODEL_COLUMN;
    public static final String QCOLD = BUNDLE_COLUMN;
    public static final String QARG = PLACEHOLDER;
    public static final String QAND = AND;
    public static final String QORDER = "ORDER BY";

    /**
     * Compares all three columns case-insensitively, with three placeholders filled in device,
     * brand, model order; "camera", "canon", "rc-6" matches a stored CAMERA, Canon, RC-6 row.
     */
    private static final String MATCH = "UPPER(device)=UPPER(?) AND UPPER(brand)=UPPER(?) AND UPPER(model)=UPPER(?)";

    public final Context context;

    public FavoriteStore(Context context) {
        // Opens the torlenex_remote.db file at schema version 6; raising the version makes
        // SQLiteOpenHelper call onUpgrade.
        super(context, "torlenex_remote.db", null, 6);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade rerun these statements: existing tables keep their rows and
        // columns, and only missing tables are created.
        db.execSQL("CREATE TABLE IF NOT EXISTS device (device TEXT, brand TEXT, model TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS code (device TEXT, brand TEXT, model TEXT, function TEXT, code TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS brand (device TEXT, brand TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS favorite (device TEXT, brand TEXT, model TEXT, function TEXT, code TEXT, bundle TEXT)");
        // name is the primary key, so the CONFLICT_REPLACE insert in put overwrites the earlier
        // row for that name.
        db.execSQL("CREATE TABLE IF NOT EXISTS setting (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade only adds missing tables; nothing is dropped or altered here.
        onCreate(db);
    }

    public String get(String key) {
        // A setting that was never stored reads as the empty string.
        return get(key, "");
    }

    public String get(String key, String defaultValue) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM setting WHERE name=?", new String[]{key});
        try {
            // moveToFirst is false when no row has that name, giving the default; a stored SQL
            // NULL value gives null instead.
            return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
        } finally {
            // Closes the cursor whether the read returns or throws.
            cursor.close();
        }
    }

    public String getOrDefault(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public String getPreference(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("name", key);
        values.put("value", value);
        // Keeps one row per name: a second put of the same name replaces the first.
        getWritableDatabase().insertWithOnConflict(SETTING_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void setPreference(String key, String value) {
        put(key, value);
    }

    public boolean isFavorite(String device, String brand, String model) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM device WHERE " + MATCH,
                new String[]{device, brand, model});
        try {
            // True when one or more rows match, ignoring case.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public void addFavorite(String device, String brand, String model) {
        // Skips the insert when the remote is already stored, so adding "canon" after "Canon" with
        // the same device and model stores no second row.
        if (isFavorite(device, brand, model)) return;
        ContentValues values = new ContentValues();
        values.put(DEVICE_COLUMN, device);
        values.put(BRAND_COLUMN, brand);
        values.put(MODEL_COLUMN, model);
        getWritableDatabase().insert(DEVICE_TABLE, null, values);
    }

    public void removeFavorite(String device, String brand, String model) {
        // Deletes every row that matches the three values, ignoring case.
        getWritableDatabase().delete(DEVICE_TABLE, MATCH, new String[]{device, brand, model});
    }

    public void removeFavoriteCodes(String device, String brand, String model) {
        // Separate from removeFavorite: removing a favorite remote leaves its code rows until this
        // is also called.
        getWritableDatabase().delete(FAVORITE_TABLE, MATCH, new String[]{device, brand, model});
    }

    /**
     * Stores code entries as CodeLibrary.loadCodeEntries makes them: maps with device, brand,
     * model, function, code and bundle.
     */
    public void addFavoriteCodes(List codes) {
        // One writable handle for the whole loop; each insert runs as its own statement.
        SQLiteDatabase db = getWritableDatabase();
        for (Object entry : codes) {
            // Each entry must be a Map; any other object throws ClassCastException.
            Map code = (Map) entry;
            ContentValues values = new ContentValues();
            for (String column : new String[]{DEVICE_COLUMN, BRAND_COLUMN, MODEL_COLUMN, KEY_COLUMN, VALUE_COLUMN, BUNDLE_COLUMN}) {
                // A column whose key is missing from the map is stored as NULL; a value that is
                // not a String throws ClassCastException.
                values.put(column, (String) code.get(column));
            }
            // No duplicate check, so saving the same list twice stores each code twice.
            db.insert(FAVORITE_TABLE, null, values);
        }
    }

    public void saveCodes(List codes) {
        addFavoriteCodes(codes);
    }

    /**
     * Favorite remotes as maps keyed "device", "brand" and "model".
     */
    public List getAll() {
        return listFavorites(DEVICE_COLUMN, BRAND_COLUMN, MODEL_COLUMN);
    }

    /**
     * Favorite remotes as maps keyed by the device, brand and model string resources.
     */
    public List loadAll() {
        // The map keys are the texts of these string resources, not the column names used by
        // getAll.
        return listFavorites(context.getString(R.string.device), context.getString(R.string.brand), context.getString(R.string.model));
    }

    private List listFavorites(String deviceKey, String brandKey, String modelKey) {
        List result = new ArrayList();
        // Ordering by rowid returns remotes in the order they were inserted.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT device, brand, model FROM device ORDER BY rowid", null);
        try {
            while (cursor.moveToNext()) {
                Map favorite = new HashMap();
                favorite.put(deviceKey, cursor.getString(0));
                favorite.put(brandKey, cursor.getString(1));
                favorite.put(modelKey, cursor.getString(2));
                result.add(favorite);
            }
        } finally {
            cursor.close();
        }
        // Empty when no favorite remote is stored.
        return result;
    }
}
