/*
 * Static app-wide flags and cached screen metrics for the pull-to-refresh views; PullRefreshLayout
 * reads touchDisabled to stop claiming touches.
 */
package com.telritra.wifioverlook.ui.ext.pullrefresh;

import android.app.Activity;
import android.util.DisplayMetrics;

public class PullRefreshState {

	public static boolean touchDisabled = false;

	public static boolean isLoading = false;
	public static boolean isRefreshing = false;

	public static int displayHeight = 0;
	public static int displayWidth = 0;
	public static float density = 0f;

	public static int offsetX = 0;
	public static int offsetY = 0;

	public static int maxOffset = 0;

	public static void initDisplay(Activity activity) {
		// Metrics are read only while a cached value is zero, but the offsets reset on every call.
		if (density == 0 || displayWidth == 0 || displayHeight == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			// 获取屏幕信息
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

			density = dm.density;
			displayHeight = dm.heightPixels;
			displayWidth = dm.widthPixels;
		}
		offsetX = 0;
		offsetY = 0;
	}

	/**
	 * Sorts ascending in place and returns the same array; an empty array passes through
	 * unchanged.
	 */
	public int[] bubbleSort(int[] a) {
		for (int i = a.length - 1; i >= 0; i--) {
			for (int j = 0; j < i; j++) {
				if (a[j] > a[j + 1]) {
					int temp = a[j];
					a[j] = a[j + 1];
					a[j + 1] = temp;
				}
			}
		}
		return a;
	}
}
