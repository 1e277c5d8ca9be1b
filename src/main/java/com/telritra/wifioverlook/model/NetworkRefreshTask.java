/*
 * Runnable that, when run, calls fixAllRouterBugs on the RouterManager given at construction.
 */
package com.telritra.wifioverlook.model;

class NetworkRefreshTask implements Runnable {
	final RouterManager router;

	NetworkRefreshTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		router.fixAllRouterBugs();
	}
}
