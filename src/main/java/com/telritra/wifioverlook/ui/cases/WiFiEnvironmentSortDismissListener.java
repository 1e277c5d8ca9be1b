/*
 * When the sort popup closes, records the time and clears sortShowing on WiFiEnvironmentAct, so
 * the activity's flag matches the popup whichever way it closed.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.PopupWindow;

import com.mivivik.util.Logger;

class WiFiEnvironmentSortDismissListener implements PopupWindow.OnDismissListener {
    final WiFiEnvironmentAct activity;

    WiFiEnvironmentSortDismissListener(WiFiEnvironmentAct usecase) {
        this.activity = usecase;
    }

    public void onDismiss() {
        activity.lastSortClickTime = System.currentTimeMillis();
        activity.sortShowing = false;
        Logger.e("dev", "dismiss.  mIsSortShow : " + activity.sortShowing);
    }
}
