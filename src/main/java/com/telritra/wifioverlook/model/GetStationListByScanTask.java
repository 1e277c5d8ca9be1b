/*
 * Starts the pre-login device search from the local IP of the registered access point in the
 * application's device info. Unlike the script tasks, it takes no lock on the router.
 */
package com.telritra.wifioverlook.model;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.mivivik.module.wifi.WifiApInfo;
import com.mivivik.util.Logger;

class GetStationListByScanTask implements Runnable {
	final RouterManager router;

	GetStationListByScanTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		Logger.debug("RouterManager", "<func: getStationListByScan> start");
		
		WifiApInfo registerApinfo = RouterManagerApplication.getInstance2().getDeviceInfo().apInfo;
		
		router.startDeviceSearchBeforeLogin(
				registerApinfo.localIp);
	}
}
