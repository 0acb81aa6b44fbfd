/*
 * Walks through the IR codes in the bundled assets on a background thread and sends each one
 * through the blaster. doInBackground nests device, brand, model and key loops. It counts one
 * global position across them and saves that position to FavoriteStore, so a stopped run resumes
 * where it left off. Each code goes through sendCode, which decodes, trims and transmits it, and
 * appends a pipe-separated line to a problem-code file on external storage when sending throws.
 * The constructor creates and initialises the shared transmitter, and the static stopped flag ends
 * the scan between codes.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import app.remote.ui.RemoteActivity;
import app.ixvadex.IRFactory;
import app.ixvadex.blaster.IrBlaster;
import app.remote.labels.CodeDecoder;
import app.remote.labels.CodeLibrary;
import app.remote.labels.CodeSequenceFilter;
import app.remote.ui.data.FavoriteStore;

import com.torlenex.remote.MainActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

public class ScanTask extends AsyncTask<Object, Object, Object> {

	public static final String TAG = ScanTask.class.getName();
	public CodeLibrary assetLoader = new CodeLibrary();
	public CodeDecoder decoder = new CodeDecoder();
	public CodeSequenceFilter parser = new CodeSequenceFilter();
	public RemoteActivity activity;
	/**
	 * Checked before each key is sent, so setting it true ends the scan at the next code and
	 * leaves the saved position at that unsent code.
	 */
	public static boolean stopped = false;

	/**
	 * Sends one code and records failures, and skips a null or empty code silently.
	 * IllegalAccessException is only logged and never written to the problem file, while other
	 * exceptions add a line tagged with their type.
	 */
	public void sendCode(int position, String device, String brand, String model, String key, String code) {

		String message = null;
		String fileName = "torlenex_problem_code.txt";

		try {
			if (code != null && !code.equals("")) {
				String codeSequence;
				// Decode the code sequence
				codeSequence = decoder.decode(code);
				// Remove non-digital characters at both ends
				codeSequence = codeSequence.replaceAll("^\\D+", "").replaceAll("\\D+$", "");
				// Parse the code sequence and transmit it
				transmitter.transmit(parser.trimSequence(codeSequence));
			}
		} catch (IllegalArgumentException e) {
			message = formatLogLine(position, device, brand, model, key, "IllegalArgumentException");
		} catch (IllegalAccessException e) {
			Log.e(TAG, "Insufficient priviledge!");
			return;
		} catch (InvocationTargetException e) {
			message = formatLogLine(position, device, brand, model, key, "InvocationTargetException");
		} catch (Exception e) {
			e.printStackTrace();
			message = formatLogLine(position, device, brand, model, key, "Exception " + e.getMessage());
		}

		// message stays null when sending succeeds, so only failed codes reach the file.
		if (message != null) {
			appendToFile(fileName, message);
		}
	}

	@Override
	public Object doInBackground(Object... params) {

		try {

			FavoriteStore favoriteStore = new FavoriteStore(activity);
			// A missing key gives 0, and a stored value that is not a number throws into the outer
			// catch, which ends the scan.
			int startPosition = Integer.parseInt(favoriteStore.get("LAST_SCAN_POSITION", "0"));
			// Reset the scan position if the problem code file does not exist
			if (startPosition > 0) {
				String fileName = "torlenex_problem_code.txt";
				String path = Environment.getExternalStorageDirectory().getPath() + "/data/" + fileName;
				File file = new File(path);
				// A resume needs the problem file from the earlier run; without it the scan
				// restarts from position 0.
				if (!file.exists()) {
					startPosition = 0;
				}
			}

			// Variables
			int position = 0;

			// Send codes device by device
			for (String device : MainActivity.deviceTypes) {
				// Turns the type name into an asset folder name, with each non-word character
				// becoming one dash, e.g. "Set Top Box" becomes "set-top-box".
				device = device.toLowerCase().replaceAll("\\W", "-");
				ArrayList<String> brands = (ArrayList<String>) assetLoader.loadBrands(activity.getAssets(), device);
				// Send codes brand by brand
				for (String brand : brands) {
					ArrayList<String> models = (ArrayList<String>) assetLoader.loadModels(activity.getAssets(), device, brand);
					// Send code model by model
					for (String model : models) {
						try {
							// A missing code file is caught below without advancing position, so
							// that model adds no indexes to the count.
							HashMap<String, String> codes = (HashMap<String, String>) assetLoader.loadCodeMap(activity.getAssets(), device, brand, model);
							// Send codes key by key
							for (String key : codes.keySet()) {
								// Save the current scan position
								favoriteStore.put("LAST_SCAN_POSITION", String.valueOf(position));
								// Stop when the scan is cancelled
								if (stopped) {
									// The position is saved before this check, so the stored value
									// is the index of the code not yet sent. For example, stopping
									// at 7 stores "7", and the next run skips 0 to 6 and resumes
									// at 7.
									return "Scanned";
								}
								// Resume the scan from the startPosition-th code
								if (position >= startPosition) {
									String code = codes.get(key);
									Log.d(TAG, position + ". Scanning code: device=" + device + ", brand=" + brand + ", model=" + model + ", key=" + key + ", code size=" + code.length());
									sendCode(position, device, brand, model, key, code);
								}
								// Skipped codes are counted too, so indexes line up with the
								// numbering of the earlier run.
								position++;
							}
						} catch (FileNotFoundException e) {
							// Logged only once the resume point is reached, so a resumed run does
							// not repeat earlier not-found entries.
							if (position >= startPosition) {
								Log.e(TAG, position + ". File not found, error message: " + e.getMessage());
								appendToFile("torlenex_file_not_found.txt", formatLogLine(position, device, brand, model, "", "FileNotFoundException " + e.getMessage()));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}

			// Reached only after a full pass that was not stopped, so the next scan begins at the
			// first code.
			favoriteStore.put("LAST_SCAN_POSITION", "0");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return "Scanned";
	}

	public ScanTask(RemoteActivity activity) {
		super();
		this.activity = activity;

		try {
			// Initialize the blaster once for all
			transmitter = IRFactory.create();
			transmitter.init(activity.getApplicationContext());
		}  catch (Exception e) {
			e.printStackTrace();
		} 
		
	}

	/**
	 * Builds position|device|brand|model|key|error. Only the error has its pipes escaped, e.g.
	 * "a|b" becomes "a\|b". A null or empty error leaves the last field empty, as in
	 * "3|tv|acme|m1|power|".
	 */
	public final String formatLogLine(int position, String deviceType, String brand, String model, String key, String error) {
		if (error != null && !error.equals("")) {
			error = error.replaceAll("\\|", "\\\\|");
		} else {
			error = "";
		}
		return String.format("%s|%s|%s|%s|%s|%s", String.valueOf(position), deviceType, brand, model, key, error);
	}

	public void appendToFile(String fileName, String text) {
		String path = Environment.getExternalStorageDirectory().getPath() + "/data/" + fileName;
		File file = new File(path);
		// Creates the data folder under external storage on first use. A createNewFile failure is
		// only printed, and the writer below still tries to open the file.
		file.getParentFile().mkdirs();
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		try {
			// Opened in append mode, so each call adds one line after the earlier entries instead
			// of replacing the file.
			BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
			writer.append(text);
			writer.newLine();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public IrBlaster transmitter;

	@Override
	public void onPostExecute(Object result) {
		// Runs on the UI thread after the scan returns and clears the flag raised in onPreExecute.
		RemoteActivity.proUnlocked = false;
	}

	@Override
	public void onPreExecute() {
		// Raised before doInBackground starts and held while the scan runs.
		RemoteActivity.proUnlocked = true;
	}

}
