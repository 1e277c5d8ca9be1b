/*
 * Pre-draw hook on GuideActivity's current dot that copies its measured width into pageWidth once
 * that width is known.
 */
package com.telritra.wifioverlook.ui;

import android.view.ViewTreeObserver;

/**
 * Once the guide's dot has been measured, takes its width as the indicator's step per page and
 * stops listening.
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final GuideActivity activity;

	PreDrawListener(GuideActivity act) {
		activity = act;
	}

	@Override
	public boolean onPreDraw() {
		// Before layout the width is 0, so the listener stays registered until a positive width
		// arrives.
		if (activity.currentDot.getWidth() > 0) {
			activity.pageWidth = activity.currentDot.getWidth();
			activity.currentDot.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		// true lets every frame draw, whether or not a width was taken.
		return true;
	}
}
