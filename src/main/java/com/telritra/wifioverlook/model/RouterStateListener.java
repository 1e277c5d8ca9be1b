/*
 * Scan listener that acts only when a scan finishes, asking the RouterManager to collect the found
 * results; found devices and stop are ignored.
 */
package com.telritra.wifioverlook.model;

import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanListener;

class RouterStateListener implements ScanListener {
	final RouterManager router;

	RouterStateListener(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void onFound(DeviceInfo device) {
		
	}

	@Override
	public void onDone() {
		router.collectFoundResult();
		
	}

	@Override
	public void onStop() {
	}
}
