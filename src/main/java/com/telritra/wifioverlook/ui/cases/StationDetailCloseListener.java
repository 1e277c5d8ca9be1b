/*
 * Click handler that only closes the blacklist dialog of StationDetailAct; it changes no station
 * data.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationDetailCloseListener implements View.OnClickListener {
    final StationDetailAct activity;

    StationDetailCloseListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissBlacklistDialog();
    }
}
