/*
 * Animation listener that HomeAct attaches to the router info frame's slide; isUp says which
 * direction the slide that ends was moving.
 */
package com.telritra.wifioverlook.ui;

import android.view.animation.Animation;

/**
 * Ends home's router info slide: the upward slide stays where it stopped, the downward one
 * leaves the frame at its laid-out place.
 */
class LogoLayoutAnimationListener implements Animation.AnimationListener {
	final HomeAct activity;
	final boolean isUp;

	LogoLayoutAnimationListener(HomeAct activity, boolean isUp) {
		this.activity = activity;
		this.isUp = isUp;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (!isUp) {
			// clearAnimation also drops any end transform the slide was holding, which is how the
			// frame returns to its laid-out place.
			activity.routerInfoFrame.clearAnimation();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
