/*
 * Calls DotViewPager.updateDotMargins on every global layout pass, once the dot and view widths
 * are known.
 */
package com.mivivik.ext;

import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener{
	final DotViewPager owner;
	LayoutChangeListener(DotViewPager owner){
		this.owner = owner;
	}
	
	@Override
	public void onGlobalLayout() {
		owner.updateDotMargins();
	}

	
}
