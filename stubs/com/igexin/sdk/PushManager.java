/*
 * Stand-in for Getui's push SDK (com.igexin.sdk), which no package registry serves.
 * There is no push server here: the service only records whether it runs.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	private boolean running;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context ctx) {
		running = true;
	}

	public void stopService(Context ctx) {
		running = false;
	}
}
