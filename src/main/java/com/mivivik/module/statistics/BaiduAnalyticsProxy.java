/*
 * Forwards each analytics call to static methods of class f: resume calls go to a, pause calls go
 * to b, and clicks pass EVENT_CLICK together with the value.
 */
package com.mivivik.module.statistics;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.baidu.b.f;

public class BaiduAnalyticsProxy implements AnalyticsService{

	@Override
	public void onResume(Context ctx) {
		f.a(ctx);
	}


	@Override
	public void onPause(Context ctx) {
		f.b(ctx);
	}

	@Override
	public void onFragmentResume(Fragment fragment) {
		f.a(fragment);
	}

	@Override
	public void onFragmentPause(Fragment fragment) {
		f.b(fragment);
	}

	@Override
	public void onEvent(Context ctx, String value) {
		f.a(ctx,AnalyticsService.EVENT_CLICK, value);
	}
}
