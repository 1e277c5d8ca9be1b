/*
 * Page listener for GuideActivity's pager. It moves the indicator and posts a delayed message to
 * the activity handler when the last page is reached or left, tracking the page in currentIndex.
 */
package com.telritra.wifioverlook.ui;

import android.support.v4.view.ViewPager;

import com.mivivik.util.Logger;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;
	
	GuidePageChangeListener(GuideActivity act) {
		activity = act;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		// Do nothing
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		Logger.v("GuideActivity", "<func: onPageScrolled> arg0:" + arg0 + " arg1:" + arg1 + " arg2:" + arg2);
	}

	@Override
	public void onPageSelected(int arg0) {
		activity.animateIndicator(arg0);
		// currentIndex still holds the previous page here, so it is updated last. With four
		// images, selecting page 3 posts after 500 ms.
		if (arg0 == (activity.guideImages.length - 1)) {
			activity.handler.sendEmptyMessageDelayed(269488144, 500);
		} else if (activity.currentIndex == (activity.guideImages.length - 1)) {
			activity.handler.sendEmptyMessageDelayed(269488145, 100);
		}
		activity.currentIndex = arg0;
	}
}
