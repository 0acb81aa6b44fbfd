package com.torlenex.remote;

import android.app.ActivityThread;

import app.remote.ui.data.FavoriteStore;

/**
 * Reads the settings that the remote screens store in the app's database.
 */
public class SharedHelper {

	public static String read(String key, String defaultValue) {
		// Opens a new helper on the current application for every read.
		FavoriteStore store = new FavoriteStore(ActivityThread.currentApplication());
		return store.getPreference(key, defaultValue);
	}
}
