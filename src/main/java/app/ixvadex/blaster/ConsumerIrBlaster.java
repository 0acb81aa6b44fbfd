/*
 * Sends IR patterns through the platform consumer IR service by reflection. init caches the
 * service and its transmit(int, int[]) method in static fields shared by all instances, and
 * transmit must not run before it.
 */
package app.ixvadex.blaster;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import runtime.init.ClassRegistry;

public class ConsumerIrBlaster implements IrBlaster {

	static {
		ClassRegistry.register(ConsumerIrBlaster.class);
	}

	public static Object 	 	service 		= null;
	public static Method 	 	transmitMethod 	= null;

	@Override
	public void init(Context context) throws NoSuchMethodException {
		if (service == null) {
			service = context.getSystemService("consumer_ir");
			transmitMethod = service.getClass().getMethod("transmit",int.class, int[].class);
		}
	}

	@Override
	public void transmit(String ir_pattern) throws IllegalAccessException, InvocationTargetException {
		// For "38000, 342, 171, 0", freq is 38000, a count of zero or less becomes 1, and dropping
		// the frequency leaves [342, 171, 1].
		String[] pattern_elems = ir_pattern.split("\\s*\\,\\s*");
		int[] pattern = new int[pattern_elems.length];

		int freq = Integer.parseInt(pattern_elems[0]);		

		int j = 0;
        for (String s : pattern_elems) {
            int elem = Integer.parseInt(s);
            if (elem <= 0) elem = 1;
            pattern[j++] = elem;
        }

		// Cutting first (Frequency value) element
		pattern = Arrays.copyOfRange(pattern, 1, pattern.length);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			for (int i = 0; i < pattern.length; i++) {
				// Converts carrier cycles to microseconds, with long math avoiding int overflow;
				// 342 at 38000 Hz gives 9000, and 1 gives 26 after integer division.
				int t = (int) (1000L * 1000 * pattern[i] / freq);
				if (t <= 0)
					t = pattern[i];
				pattern[i] = t;
			}
		}

       	transmitMethod.invoke(service, freq, pattern);
	}

	@Override
	public boolean isReady() {
		return transmitMethod != null;
	}
	
}
