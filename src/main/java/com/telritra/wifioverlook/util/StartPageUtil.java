/*
 * Checks whether a start page picture is saved for the splash: a preference names a file in the
 * app's private files directory, and it counts only when the name is non-empty and that file
 * exists.
 */
package com.telritra.wifioverlook.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.mivivik.util.Logger;

/**
 * The stored start page of the splash: a PNG in the app's files, named by pref "bhu_start_png".
 */
public class StartPageUtil {
	private static final String TAG = "StartPageUtil";

	/** Whether the splash may show a stored start page instead of the default image. */
	public static boolean pageCheckEnabled = true;

	/** Cleared when the stored page cannot be shown. */
	public static boolean noNeedConnectCheck = true;

	/** True when a start page is named and its file exists. */
	public static boolean checkLocalStartPage(Context context) {
		String pngName = PreferenceManager.getDefaultSharedPreferences(context).getString("bhu_start_png", "");
		// The empty default means no page is named and skips the file lookup.
		boolean exists = pngName.length() > 0 && context.getFileStreamPath(pngName).isFile();
		Logger.info(TAG, "<func: checkLocalStartPage> pngName:" + pngName + " exists:" + exists);
		return exists;
	}
}
