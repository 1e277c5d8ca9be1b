/*
 * Forwards scan callbacks to the RouterManager's pre-login search. Each found device triggers
 * onDeviceFoundBeforeLogin without passing the device on, completion triggers
 * onSearchDoneBeforeLogin, and stop does nothing.
 */
package com.telritra.wifioverlook.model;

import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanListener;

class RouterEventListener implements ScanListener {
	final RouterManager router;

	RouterEventListener(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void onFound(DeviceInfo device) {
		router.onDeviceFoundBeforeLogin();
	}

	@Override
	public void onDone() {
		router.onSearchDoneBeforeLogin();
	}

	@Override
	public void onStop() {
	}
}
