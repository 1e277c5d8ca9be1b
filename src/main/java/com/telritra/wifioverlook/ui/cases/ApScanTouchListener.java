/*
 * Gives press feedback on a view. On touch down every text takes the unselected-tab color, on
 * release the default colors return, and a move outside the view restores them early. Returning
 * false leaves the event to the view's own handling.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.MotionEvent;
import android.view.View;

import com.telritra.wifioverlook.R;

class ApScanTouchListener implements View.OnTouchListener {

    final ApScanController scanAct;

    ApScanTouchListener(ApScanController act) {
        scanAct=act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下去，需要改变颜色
                scanAct.setAllTextColor(scanAct.mContext.getResources().getColor(R.color.common_tab_text_unselect_bg));
                break;
            case MotionEvent.ACTION_UP:
                // 用户手指离开屏幕，需要还原
                scanAct.setDefaultTextColors();
                break;
            case MotionEvent.ACTION_MOVE:
                // 用户手指在屏幕上滑动，动作取消
                if (scanAct.isOutsideView(event, v)) {
                    scanAct.setDefaultTextColors();
                }
                break;
        }
        return false;
    }
}
