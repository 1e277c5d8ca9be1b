/*
 * Sets the router's DHCP lease to 30 and, if that works, clears older online records and restarts
 * the router. The activity gets a success or failure message after each step. The whole sequence
 * holds the RouterManager's monitor, so other tasks that lock the same router cannot interleave
 * script calls.
 */
package com.telritra.wifioverlook.model;

import com.telritra.wifioverlook.util.RouterDbUtil;
import com.mivivik.util.Logger;

class ChangeDhcpLeaseTask implements Runnable {

	final RouterManager router;

	ChangeDhcpLeaseTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		synchronized (router) {
			final int dhcpLease = 30;

			Logger.debug("RouterManager", "<func: onChangeDhcpLease.run> enter, dhcp lease:" + dhcpLease);
			router.loadRouterScript(this.router.routerInfo.mac);
			int ret = router.setDhcpLease(dhcpLease);
			Logger.debug("RouterManager", "<func: onChangeDhcpLease.run> retValue:" + ret);

			if (ret == 0) {
				router.sendEmptyMsgToAct(-17887040, 0);
			} else {
				router.sendEmptyMsgToAct(-17887039, 0);
			}

			// The restart only follows a lease change that returned 0; records are cleared up to
			// the current time.
			if (ret == 0) {
				RouterDbUtil.getInstance().removeOldOnlineRecord(this.router.routerInfo.mac, System.currentTimeMillis());

				//重启路由器
				int restartResult = router.restartRouter();
				if (0 == restartResult) {
					router.sendEmptyMsgToAct(-17887168, 0);
				} else {
					router.sendEmptyMsgToAct(-17887167, 0);
				}
			}

			// Runs on every path, releasing the script loaded above.
			router.closeLua();
		}
	}

}
