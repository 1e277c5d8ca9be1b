/*
 * Holds the router's lock while it loads the router script, deletes all network limits and closes
 * the script. It then sends the activity the success code if the call returned 0, or the failure
 * code otherwise.
 */
package com.telritra.wifioverlook.model;

import com.mivivik.util.Logger;

class RemoveAllNetLimitTask implements Runnable {

	final RouterManager router;

	RemoveAllNetLimitTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		synchronized (router) {
			Logger.debug("RouterManager", "<func: onRemoveAllNetLimit.run> enter.");

			router.loadRouterScript(this.router.routerInfo.mac);
			int ret = router.delAllNetLimit();
			router.closeLua();

			if (ret == 0) {
				router.sendEmptyMsgToAct(-17886960, 0);
			} else {
				router.sendEmptyMsgToAct(-17886959, 0);
			}
		}
	}

}
