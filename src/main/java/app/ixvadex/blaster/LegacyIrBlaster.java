/*
 * Sends IR through the "irda" system service by reflecting on its write_irsend(String) method,
 * caching both in static fields on the first init.
 */
package app.ixvadex.blaster;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LegacyIrBlaster implements IrBlaster {

	public static Object 		service;
	public static Method 	 	writeMethod;

	@Override
	public void init(Context context) throws NoSuchMethodException {
		if (service == null) {
			Log.i("c.b.a.n0.d.c", "Initializing Default IR Blaster");

			service = context.getSystemService("irda");
			writeMethod = service.getClass().getMethod("write_irsend",String.class);
		}
	}

	@Override
	public void transmit(String ir_pattern) throws IllegalAccessException, InvocationTargetException {
		// The pattern string is passed unchanged, with no parsing or unit conversion.
		writeMethod.invoke(service, ir_pattern);
	}

	@Override
	public boolean isReady() {
		return (service != null && writeMethod != null);
	}
	
}
