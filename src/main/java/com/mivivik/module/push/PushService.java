/*
 * Starts or stops a push service for a given Context.
 */
package com.mivivik.module.push;

import android.content.Context;

public interface PushService {
	void startService(Context ctx);
	void stopService2(Context ctx);
}
