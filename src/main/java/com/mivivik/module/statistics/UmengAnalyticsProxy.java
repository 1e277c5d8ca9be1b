/*
 * Implements analytics with MobclickAgent: activity resume and pause pass straight through, and
 * clicks are logged and then recorded under EVENT_CLICK with the value as the label.
 */
package com.mivivik.module.statistics;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.mivivik.util.Logger;
import com.umeng.analytics.MobclickAgent;

public class UmengAnalyticsProxy implements AnalyticsService{
	private static String TAG = "UmengUsingStatis";
	
	@Override
	public void onResume(Context ctx) {
		MobclickAgent.onResume(ctx);
	}


	@Override
	public void onPause(Context ctx) {
		MobclickAgent.onPause(ctx);
	}

	/**
	 * Fragment calls only log a warning, so nothing is recorded for fragments through this class.
	 */
	@Override
	public void onFragmentResume(Fragment fragment) {
		Logger.warn(TAG, "<func: onPause> fragment onResume does not implement");
	}

	@Override
	public void onFragmentPause(Fragment fragment) {
		Logger.warn(TAG, "<func: onPause> fragment onPause does not implement");
	}

	@Override
	public void onEvent(Context ctx, String value) {
		Logger.debug(TAG, "<func: onClick> enter. label=" + value);
		MobclickAgent.onEvent(ctx, AnalyticsService.EVENT_CLICK, value);
	}
}
