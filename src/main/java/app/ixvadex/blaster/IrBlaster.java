package app.ixvadex.blaster;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/**
 * Common interface for the different IR transmit backends.
 */
public interface IrBlaster {

	/**
	 * Initialize IR Blaster (including lookups)
	 * Must be called first
	 * 
	 * @param context
	 */
	void init(Context context) throws NoSuchMethodException;

	/**
	 * ir_pattern format depends on the backend.
	 */
	void transmit(String ir_pattern) throws IllegalAccessException, InvocationTargetException;
	

	/**
	 * @return true if it's safe to send irsend commands
	 */
	boolean isReady();
}
