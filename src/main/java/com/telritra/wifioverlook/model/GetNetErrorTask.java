/*
 * Holds the router's lock while it runs the router script's net-error query, then passes the
 * returned text to the activity in a Bundle.
 */
package com.telritra.wifioverlook.model;

import android.os.Bundle;
import android.os.Message;

import com.mivivik.util.Logger;

class GetNetErrorTask implements Runnable {

	final RouterManager router;

	GetNetErrorTask(RouterManager aimRouter) {
		this.router = aimRouter;
	}

	@Override
	public void run() {
		synchronized (router) {
			Logger.debug("RouterManager", "<func: onGetNetError.run> enter.");
			
			router.loadRouterScript(this.router.routerInfo.mac);
			String info = router.getNetError();
			router.closeLua();
			
			Message msg = new Message();
			Bundle bundle = new Bundle();
			// Receivers read the text under this key; the script is already closed before the
			// message is built.
			bundle.putString("key_net_error_info", info);
			msg.what = -17887024;
			msg.setData(bundle);
			
			router.sendMsgToAct(msg, 0);
		}
	}

}
