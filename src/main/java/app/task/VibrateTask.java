/*
 * Sends a single IR code on a background thread and vibrates briefly once it has been transmitted.
 * The code string arrives as the first execute argument. It is decoded, trimmed of non-digit ends
 * and passed to the blaster made in the constructor. A successful send also sets
 * RemoteActivity.favoritePromptEnabled, and proUnlocked stays set while the task runs.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.util.Log;

import app.remote.ui.RemoteActivity;
import app.ixvadex.IRFactory;
import app.ixvadex.blaster.IrBlaster;
import app.remote.labels.CodeDecoder;
import app.remote.labels.CodeSequenceFilter;

import com.torlenex.remote.R;

import java.lang.reflect.InvocationTargetException;

public class VibrateTask extends AsyncTask<Object, Object, Object> {
	public static final String TAG = VibrateTask.class.getName();
	public CodeDecoder decoder = new CodeDecoder();
	public CodeSequenceFilter parser = new CodeSequenceFilter();
	public RemoteActivity activity = null;
	/**
	 * When true, a privilege failure is only logged and is not shown to the user.
	 */
	public boolean silent;

	@Override
	public Object doInBackground(Object... params) {
		// Only the first parameter is read. It must be a String, or the cast throws before the try
		// below.
		String code = (String) params[0];

		// Send the code when it is not empty
		try {
			if (code != null && !code.equals("")) {
				String codeSequence;

				try {

					// Decode the code sequence
					codeSequence = decoder.decode(code);
					// Remove non-digital characters at both ends
					codeSequence = codeSequence.replaceAll("^\\D+", "").replaceAll("\\D+$", "");
					// Parse the code sequence and transmit it
					transmitter.transmit(parser.trimSequence(codeSequence));
					
					// Vibrating after finishing transmission
					vibrator.vibrate(100);
					
					// Set only after transmit and vibrate both return; an exception in either one
					// skips it.
					RemoteActivity.favoritePromptEnabled = true;
					
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					// A message needs an activity, so with none set, or when silent, the failure
					// goes to the log instead.
					if (!silent && activity != null ) {
						activity.showMessage(
								activity.getString(R.string.error), 
								activity.getString(R.string.msg_insufficient_priviledge));
					} else {
						Log.e(TAG, "Insufficient priviledge!");
					}
					return "Sent";
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
				
		return "Sent";
	}

	public VibrateTask(Context context, boolean silent) {
		super();
		this.silent = silent;
		
		try {
			// The vibrator is fetched first, so if this call or the blaster setup throws, the
			// fields after it stay unset.
			vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// Initialize the blaster once for all
			transmitter = IRFactory.create();
			transmitter.init(context);
		}  catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	public Vibrator vibrator;
	public IrBlaster transmitter;

	@Override
	public void onPostExecute(Object result) {
		RemoteActivity.proUnlocked = false;		
	}

	@Override
	public void onPreExecute() {
		RemoteActivity.proUnlocked = true;
	}

}
