/*
 * Runnable that, when run, calls checkRouterBugs on the RouterManager given at construction.
 */
package com.telritra.wifioverlook.model;

class DeviceUpdateTask implements Runnable {
	final RouterManager router;

	DeviceUpdateTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		router.checkRouterBugs();
	}
}
