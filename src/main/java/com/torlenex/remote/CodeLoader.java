package com.torlenex.remote;

import android.content.res.AssetManager;

import app.remote.labels.CodeLibrary;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads one remote's codes from the code library, keyed by upper-case function name.
 */
public class CodeLoader {

	public static Map load(AssetManager assets, String device, String brand, String model) throws FileNotFoundException {
		Map codes = new CodeLibrary().loadCodeMap(assets, device, brand, model);
		Map result = new HashMap();
		for (Object function : codes.keySet()) {
			// Keys are upper-cased, so two functions that differ only in case collapse into one
			// entry, and one overwrites the other.
			result.put(((String) function).toUpperCase(), codes.get(function));
		}
		return result;
	}
}
