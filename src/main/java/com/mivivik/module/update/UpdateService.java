/*
 * Checks for app updates, optionally on Wi-Fi only, or forces an update.
 */
package com.mivivik.module.update;

import android.content.Context;

public interface UpdateService {
	public void checkUpdate(Context ctx, boolean onlyWifi);
	public void forceUpdate(Context ctx);
}
