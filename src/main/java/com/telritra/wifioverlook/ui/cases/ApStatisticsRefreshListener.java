/*
 * Turns a click into a delayed message on the owning activity's handler, keyed by the rlVenderMain
 * id, so the handler acts on it 50 ms later.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.R;

class ApStatisticsRefreshListener implements View.OnClickListener {
    final VendorStatistics fragment;

    ApStatisticsRefreshListener(VendorStatistics fragment) {
        this.fragment = fragment;
    }

    public void onClick(View paramView) {
        // Clicks are dropped while the activity reports isClickAllowed() as false, so no message
        // is queued.
        if (fragment.activity.isClickAllowed()) {
            fragment.activity.getHandler().sendEmptyMessageDelayed(R.id.rlVenderMain, 50);
        }
    }
}
