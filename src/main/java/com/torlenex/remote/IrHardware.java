package com.torlenex.remote;

import android.hardware.ConsumerIrManager;

import app.ixvadex.blaster.ConsumerIrBlaster;

/**
 * Tells whether this phone has an IR emitter, through the service that the blaster found.
 */
public class IrHardware {

	public static boolean isAvailable() {
		// False when the blaster's service is null or is not a ConsumerIrManager.
		return ConsumerIrBlaster.service instanceof ConsumerIrManager
				&& ((ConsumerIrManager) ConsumerIrBlaster.service).hasIrEmitter();
	}
}
