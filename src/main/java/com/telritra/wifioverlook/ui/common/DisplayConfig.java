/*
 * Caches screen density and pixel size in static fields shared by the UI. init reads the default
 * display's metrics repeatedly until density, width and height are all non-zero, then resets the
 * two scan counters. getScreenWidth calls init only while no width has been cached. sortAscending
 * is a standalone bubble sort that reorders the given array in place.
 */
package com.telritra.wifioverlook.ui.common;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.mivivik.util.ImageUtil;
import com.mivivik.util.Logger;

/**
 * This is the config file of the display
 * 
 */
public class DisplayConfig {

	public static boolean ready = false;

	public static boolean paused = false;

	public static boolean dirty = false;
	public static int screenHeight = 0;
	public static int screenWidth = 0;
	public static float density = 0;
	public static int scanCount = 0;
	public static int scanIndex = 0;
	public static int pendingCount = 0;

	public static void init(Activity activity) {
		while (density == 0 || screenWidth == 0 || screenHeight == 0) {
			Logger.warn("Configure", "init.............");
			DisplayMetrics metrix = new DisplayMetrics();
			Display display = activity.getWindowManager().getDefaultDisplay();
			display.getMetrics(metrix);
			DisplayConfig.density = metrix.density;
			DisplayConfig.screenHeight = metrix.heightPixels;
			DisplayConfig.screenWidth = metrix.widthPixels;
		}
		scanCount = 0;
		scanIndex = 0;
	}

	/**
	 * Screen width minus a 60dp margin.
	 */
	public static int getWidthWithMargin(Activity activity) {
		// Example: a 1080 px wide screen at density 3 gives 1080 - 180 = 900 px.
		return getScreenWidth(activity) - ImageUtil.dp2px(activity, 60.0F);
	}

	public static int getScreenWidth(Activity activity) {
		if (screenWidth == 0) {
			init(activity);
		}
		return screenWidth;
	}

	public int[] sortAscending(int[] data) {
		// Each outer pass moves the largest remaining value to index i. The same array object is
		// returned, already sorted.
		for (int i = data.length - 1; i >= 0; i--) {
			for (int j = 0; j < i; j++) {
				if (data[j] > data[j + 1]) {
					int tmp = data[j];
					data[j] = data[j + 1];
					data[j + 1] = tmp;
				}
			}
		}
		return data;
	}
}
