/*
 * Stand-in for Umeng's app update SDK (com.umeng.update), which no package registry serves.
 * There is no app store here: every check answers status 1, "no update".
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	/** Status the SDK reports when the installed version is the newest. */
	static final int STATUS_NO_UPDATE = 1;
	private static UmengUpdateListener listener;

	public static void setDefault() {
		listener = null;
	}

	/**
	 * Ignored here, as are the next two setters, which the SDK honours.
	 */
	public static void setDeltaUpdate(boolean delta) {
	}

	public static void setUpdateUIStyle(int style) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener l) {
		listener = l;
	}

	public static void update(Context ctx) {
		if (listener != null) {
			listener.onUpdateReturned(STATUS_NO_UPDATE, new UpdateResponse());
		}
	}

	public static void forceUpdate(Context ctx) {
		update(ctx);
	}
}
