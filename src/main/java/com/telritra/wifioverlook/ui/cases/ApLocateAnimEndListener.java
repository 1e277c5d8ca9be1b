/*
 * Tracks the pointer fade started by ApLocateAnimClickListener: dialIdle is false while the fade
 * runs, and at its end message 1283 is posted to the activity's handler before dialIdle is set
 * back to true.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.animation.Animation;

class ApLocateAnimEndListener implements Animation.AnimationListener {

    final ApLocateAnimClickListener animClickListener;
    ApLocateAnimEndListener(ApLocateAnimClickListener clickListener) {
        animClickListener=clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animClickListener.locateAct.dialIdle = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animClickListener.locateAct.getHandler().sendEmptyMessage(1283);
        animClickListener.locateAct.dialIdle = true;
    }
}
