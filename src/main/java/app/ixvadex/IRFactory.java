/*
 * Chooses an IrBlaster from Build.MANUFACTURER, Build.MODEL and the SDK level and returns it
 * uninitialized, so the caller must call init before transmit. Every case except one yields
 * ConsumerIrBlaster.
 */
package app.ixvadex;

import android.os.Build;
import android.util.Log;

import app.ixvadex.blaster.ConsumerIrBlaster;
import app.ixvadex.blaster.IrBlaster;
import app.ixvadex.blaster.LegacyIrBlaster;

import runtime.init.ClassRegistry;

public class IRFactory {

	static {
		ClassRegistry.register(IRFactory.class);
	}

	public static final String tag = IRFactory.class.getName();


	public static IrBlaster create() {
		
		IrBlaster blaster = null;

		if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
			Log.i(tag, "IRFactory found Huawei IR");
			blaster = new ConsumerIrBlaster();
		} else if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")
				&& Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT 
				&& !Build.MODEL.contains("I9500") 
				&& !Build.MODEL.contains("SM-N910")
				) {
			// Reached only for "Samsung" (any case) below KITKAT whose model contains neither
			// listed string; failing any test falls to the default branch.
			Log.i(tag, "IRFactory found Legacy Samsung IR");
			blaster = new LegacyIrBlaster();
		} else {
			Log.i(tag, "IRFactory found default android IR");
			blaster =  new ConsumerIrBlaster();
		}

		return blaster;
	}

}
