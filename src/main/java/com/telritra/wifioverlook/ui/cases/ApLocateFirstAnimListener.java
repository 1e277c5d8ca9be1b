/*
 * When the first animation ends, posts message 1282 to the activity's handler, but only while
 * firstAnim is still set, so nothing is posted once that flag is cleared; start and repeat events
 * are ignored.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.animation.Animation;

import com.mivivik.util.Logger;

class ApLocateFirstAnimListener implements Animation.AnimationListener {

    final ApLocateAct locateAct;

    ApLocateFirstAnimListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {
        Logger.debug("ApLocateAct", "FirstAnim: ent to play first anim.");
        if (locateAct.firstAnim) {
            locateAct.getHandler().sendEmptyMessage(1282);
        }
    }
}
