/*
 * Starts the dial fade on click. The click is dropped while the activity disallows clicks or
 * firstAnim is set. Otherwise pointer and dial both fade from opaque to transparent over 300 ms,
 * and with fill-after off they snap back to full opacity at the end. Only the pointer fade carries
 * ApLocateAnimEndListener, which tracks the dial's idle state and notifies the activity.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivivik.util.Logger;

class ApLocateAnimClickListener implements View.OnClickListener {

    final ApLocateAct locateAct;

    ApLocateAnimClickListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onClick(View view) {
        Logger.info("ApLocateAct", "<func: addAnimEvent> enter.");
        if (!locateAct.isClickAllowed() || locateAct.firstAnim) {
            Logger.warn("ApLocateAct", "<func: addAnimEvent> click is too fast, ignore it.");
            return;
        }else{
            Logger.info("ApLocateAct", "<func: addAnimEvent> start anim, index:" + locateAct.dialIndex);
            Animation pointer = new AlphaAnimation(1.0f,0.0f);
            pointer.setDuration(300L);
            pointer.setFillAfter(false);
            pointer.setAnimationListener(new ApLocateAnimEndListener(this));
            locateAct.pointerView.startAnimation(pointer);

            Animation dial = new AlphaAnimation(1.0f,0.0f);
            dial.setDuration(300L);
            dial.setFillAfter(false);
            locateAct.dialView.startAnimation(dial);
        }

    }
}
