/*
 * Maps a finger lift on the statistics chart to a row of manufacturerList. The fragment classifies
 * slice angles, finds the slice under the touch point, and the matching list item is clicked in
 * code so the list's own item handler runs.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.MotionEvent;
import android.view.View;

import com.mivivik.util.Logger;

class ApStatisticsTouchListener implements View.OnTouchListener {
    final VendorStatistics fragment;

    ApStatisticsTouchListener(VendorStatistics fragment) {
        this.fragment = fragment;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            // Records an analytics event on each lift before the hit test.
            com.baidu.b.f.a(fragment.activity, "ApStatisticsCircleClick", "pass", 1);
            float x = event.getX();
            float y = event.getY();
            fragment.classifyAngles();
            int index = fragment.getSliceIndexAt(x, y);
            Logger.i("APStatisticsAct", "-------------------index is : " + index);
            if (index != -1) {
                // getChildAt counts only visible children, so the first visible position is
                // subtracted; index 7 with first visible 5 fetches child 2.
                View item = fragment.manufacturerList.getChildAt(index - fragment.manufacturerList.getFirstVisiblePosition());
                long itemId = fragment.manufacturerList.getItemIdAtPosition(index);
                fragment.manufacturerList.performItemClick(item, index, itemId);
            }
        }
        // Returning true consumes every event, including ACTION_DOWN, so the rest of the gesture
        // keeps reaching this listener.
        return true;
    }
}
