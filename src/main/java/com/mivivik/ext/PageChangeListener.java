/*
 * Keeps the filled dot on the selected page: onPageSelected gives it the LayoutParams object of
 * that page's empty dot. Scroll events are ignored.
 */
package com.mivivik.ext;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener{
	final DotViewPager owner;
	PageChangeListener(DotViewPager owner){
		this.owner = owner;
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		owner.currentDot.setLayoutParams(owner.dotParams.get(position));
	}

}
