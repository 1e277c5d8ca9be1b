/*
 * Backs the push interface with the PushManager singleton: startService initializes it for the
 * Context and stopService2 stops it, while construction only logs.
 */
package com.mivivik.module.push;

import android.content.Context;

import com.mivivik.util.Logger;
import com.igexin.sdk.PushManager;

public class PushServiceProxy implements PushService{
	private static String TAG = PushServiceProxy.class.getSimpleName();
	public PushServiceProxy() {
		Logger.debug(TAG, "<func: GetuiPushServiceProxy> enter.");
	}
	
	@Override
	public void startService(Context ctx) {
		Logger.debug(TAG, "<func: startService> enter");
		PushManager.getInstance().initialize(ctx);
	}

	@Override
	public void stopService2(Context ctx) {
		PushManager.getInstance().stopService(ctx);
	}
}
