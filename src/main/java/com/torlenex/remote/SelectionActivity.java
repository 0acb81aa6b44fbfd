/*
 * Lets the user pick a brand and then a device model, marking models already stored as favorites.
 * onCreate opens the favorites store, fixes the window and layout, then lists every brand and
 * applies any KEYWORD extra as a search. searchBrands filters brand names read from a gzipped
 * asset and starts background tasks that load models; showModels binds those models to the model
 * list through a DeviceAdapter. currentBrand, brandLabel and listState are static, so they carry
 * over between instances, including the widget configuration subclass.
 */
package com.torlenex.remote;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.remote.ui.RemoteActivity;
import app.remote.ui.SearchTextWatcher;
import app.remote.ui.ItemClickAction;
import app.remote.ui.SelectionItemClickListener;
import app.remote.ui.OpenControllerFromSelectionAction;
import app.remote.ui.ScanDialogClickListener;
import app.remote.ui.DeviceAdapter;
import app.remote.ui.FinishOrCancelListener;
import app.remote.ui.SelectionLoadTask;
import app.remote.ui.RemoteCodesLoadTask;
import app.remote.ui.ScrollToItemTask;
import app.remote.ui.data.FavoriteStore;
import app.model.ListItem;
import app.remote.labels.StreamReader;
import app.remote.labels.CodeDecoder;
import app.remote.labels.CodeLibrary;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public class SelectionActivity extends ListActivity
{

	public static final String TAG = SelectionActivity.class.getName();
	/**
	 * An empty value or "ALL" loads the combined brand asset; a non-empty search resets it to
	 * "ALL".
	 */
	public static String currentBrand = "";
	public static String brandLabel = "";
	/**
	 * Saved in onPause and restored after the next adapter is bound in showModels, so the model
	 * list keeps its scroll position.
	 */
	public static Parcelable listState = null;
	/**
	 * When null, showModels installs an OpenControllerFromSelectionAction before building the
	 * adapter.
	 */
	public ItemClickAction selectionCallback = null;
	public FavoriteStore dbHelper;
	/**
	 * Shown again on every resume while it is non-empty.
	 */
	public List pendingModels = new ArrayList();
	public RemoteActivity brandAdapterHelper = new RemoteActivity();
	public CodeLibrary shareHelper = new CodeLibrary();
	public AlertDialog dialog;
	public InputMethodManager inputMethodManager;
	public CodeDecoder jsonHelper = new CodeDecoder();
	public StreamReader streamReader = new StreamReader();

	/**
	 * Called when the activity is first created.
	 */
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		dbHelper = new FavoriteStore(this);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.getVersion();
		// The adapter helper and this screen share one store, so favorites read here and toggled
		// in the list come from the same place.
		brandAdapterHelper.database = dbHelper;

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		int logoResourceId = MainActivity.isPro ? R.layout.activity_selection : R.layout.activity_selection_ads;
		setContentView(logoResourceId);

		// Lists all brands first; a null or empty KEYWORD extra then leaves that list unchanged.
		searchBrands("");
		setSearchKeyword(getIntent().getStringExtra("KEYWORD"));

	}

	/**
	 * Scrolls to the top, then starts one ScrollToItemTask per row; each row's failure is caught
	 * so the remaining rows still get a task.
	 */
	public void scanTest(View v)
	{

		ListView li = (ListView) findViewById(R.id.modellist);
		li.smoothScrollToPosition(0);

		for (int p = 0; p < li.getCount(); ++p)
		{
			try
			{
				ListItem o = (ListItem) li.getItemAtPosition(p);
				View item = o.view;
				new ScrollToItemTask(this, getApplicationContext(), li, p).execute(this.getAssets());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

	}

	public final List loadBrands(String keyword)
	{
		List items = new ArrayList();
		InputStream is = null;

		try
		{

			Map device = new HashMap();

			// Non-word characters become dashes, so "Bang & Olufsen" opens
			// json/brand-bang---olufsen, and an empty brand opens json/brand-all.
			String brand = currentBrand.toLowerCase().replaceAll("\\W", "-");

			if (brand == null || brand.equals(""))
			{
				brand = "ALL";
			}

			is = getAssets().open("json/brand-" + brand.toLowerCase());
			is = new GZIPInputStream(is);
			String content = streamReader.read(is);
			// The asset holds gunzipped text that must pass through the decoder before it parses
			// as a JSON array of names.
			content = jsonHelper.decode(content);
			
			if (content == null || content.equals(""))
			{
				showErrorDialog("Error",
						"Data not found or this device is not supported yet, please try other device.", "FINISH");
			}
			else
			{
				JSONArray elements = new JSONArray(content);

				for (int i = 0; i < elements.length(); i++)
				{

					String name = elements.getString(i);

					// Matching is a case-insensitive substring test: "son" keeps "Sony" and
					// "Samsung" is dropped, and an empty keyword keeps every name.
					if (keyword.equals("") || name.toUpperCase().contains(keyword.toUpperCase()))
					{
						items.add(name);
					}

				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showErrorDialog("Error", "Encounter error when retrieving brand list.", "FINISH");
		}
		finally
		{
			try
			{
				// Closing the gzip wrapper also closes the asset stream it wraps.
				if (is != null)
					is.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// On any error the dialog is shown and the names gathered so far, possibly none, are still
		// returned.
		return items;

	}

	public final void showErrorDialog(String caption, String message, String action)
	{
		// Not cancelable, so only Ok dismisses it, and the action string tells
		// FinishOrCancelListener what to do next.
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		builder.setTitle(caption);
		builder.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Ok", new FinishOrCancelListener(this, action));
		AlertDialog alert = builder.create();
		alert.show();
	}

	public final void showModels(List models)
	{

		List favoriteList = dbHelper.getAll();

		// An empty list leaves the previous adapter and title untouched.
		if (models.size() > 0)
		{
			ListItem[] items = new ListItem[models.size()];

			if (brandLabel != null && !brandLabel.equals(""))
				((TextView) findViewById(R.id.brand_label)).setText(SelectionActivity.brandLabel);

			int i = 0;

			for (Map model : (List<Map>) models)
			{
				String name = (String) model.get("device");
				String brand = (String) model.get("brand");
				String remoteModel = (String) model.get("model");
				boolean favorite = false;

				// A model is a favorite only when device, brand and model all match one stored
				// record, ignoring case; "TV/LG/AKB" matches "tv/lg/akb".
				for (Map favorite1 : (List<Map>) favoriteList)
				{
					if (((String) favorite1.get("device")).equalsIgnoreCase(name)
							&& ((String) favorite1.get("brand")).equalsIgnoreCase(brand)
							&& ((String) favorite1.get("model")).equalsIgnoreCase(remoteModel))
					{
						favorite = true;
						break;
					}

				}

				items[i++] = new ListItem(name, brand, remoteModel, favorite);

			}

			ListView lv = (ListView) findViewById(R.id.modellist);

			try
			{

				if (selectionCallback == null)
				{
					selectionCallback = new OpenControllerFromSelectionAction(this);
				}
				DeviceAdapter adapter = new DeviceAdapter(this, brandAdapterHelper, R.layout.layout_model_list, items, dbHelper, selectionCallback);
                
				if (lv != null)
					lv.setAdapter(adapter);

				// Must follow setAdapter, since the saved position only applies to rows already
				// bound.
				if (listState != null)
					lv.onRestoreInstanceState(listState);

			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}
		
		}
	}

	public void searchBrands(String keyword)
	{
		try
		{
			Log.d(TAG, "Search keyword=[" + keyword + "]");
			((TextView) findViewById(R.id.selectionTitle)).setText(R.string.title_searching);
			ListView listView = getListView();
			List listOfBrand = loadBrands(keyword);
			// A single character filters brands only; two or more also search models across all
			// brands.
			if (keyword.length() > 1)
				new RemoteCodesLoadTask(this).execute("ALL", keyword);

			String[] brandList = (String[]) listOfBrand
					.toArray(new String[listOfBrand.size()]);

			// display them in the ListView
			setListAdapter(new ArrayAdapter(this,
					R.layout.layout_brand_list, R.id.list_label, brandList));

			// An empty keyword loads models of the current brand; a search switches the current
			// brand to "ALL".
			if (keyword.equals(""))
				new SelectionLoadTask(this).execute((String) currentBrand);
			else
				currentBrand = "ALL";

			if (listView != null)
				listView.setOnItemClickListener(new SelectionItemClickListener(this, listView));

		}
		catch (Exception e)
		{
			Log.e(TAG, "Unable to set brand list " + e.getMessage());
		}

	}

	public void setSearchKeyword(String keyword)
	{
		// The watcher is attached after setText so filling in the keyword does not trigger a
		// second search through it.
		EditText searchBox = (EditText) findViewById(R.id.search_box);
		if (keyword != null && !keyword.equals(""))
		{
			searchBox.setText(keyword);
			searchBrands(keyword);
		}

		if (searchBox != null)
		{
			searchBox.addTextChangedListener(new SearchTextWatcher(this));
			searchBox.clearFocus();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.selection, menu);
		return true;
	}

	@Override
	public void onPause()
	{
		super.onPause();
		ListView lv = (ListView) findViewById(R.id.modellist);

		// Kept in the static field so a new instance of this screen can return to the same row.
		if (lv != null)
			listState = lv.onSaveInstanceState();

		if (dialog != null)
			dialog.dismiss();

		dialog = null;

	}

	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{

		super.onPostCreate(savedInstanceState);
		// Runs once creation finishes, after the layout and first searches are in place.
		brandAdapterHelper.showUpgradePrompt(SelectionActivity.this);

	}

	@Override
	public void onResume()
	{

		super.onResume();
		FavoriteStore dbHelper = new FavoriteStore(this);
		// Models queued while the screen was away are bound now that the views exist again.
		if (pendingModels.size() > 0)
			showModels(pendingModels);

	}

	@Override
	public void onDestroy()
	{
		// The store opened in onCreate is closed with the screen.
		super.onDestroy();
		dbHelper.close();
	}

	/**
	 * The Start button hands control to ScanDialogClickListener; the dialog cannot be cancelled
	 * any other way.
	 */
	public void popupScanTest(View v)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		builder.setTitle(getString(R.string.scan_test));
		builder.setMessage(getString(R.string.msg_scan_test))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.start), new ScanDialogClickListener(this));

		AlertDialog alert = builder.create();
		alert.show();

	}

	public void visit(View v)
	{
		final String appPackageName = "com.torlenex.remote";
		// Opens the store page for this package; with no app able to handle market URIs
		// startActivity throws ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
	}

}
