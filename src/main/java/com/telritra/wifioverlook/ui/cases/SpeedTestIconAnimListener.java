/*
 * Once the icon animation ends, posts a message keyed by the btnShareResult id to the activity
 * handler after 800 ms; start and repeat events are ignored.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.animation.Animation;

import com.telritra.wifioverlook.R;
import com.mivivik.util.Logger;

class SpeedTestIconAnimListener implements Animation.AnimationListener {
    final SpeedTestAct activity;

    SpeedTestIconAnimListener(SpeedTestAct usecase) {
        this.activity = usecase;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        Logger.d("SpeedTestAct", "<func: iconAnim.onAnimationEnd> enter.");
        // The delay counts from the end of the animation, not its start.
        activity.getHandler().sendEmptyMessageDelayed(R.id.btnShareResult, 800);
    }
}
