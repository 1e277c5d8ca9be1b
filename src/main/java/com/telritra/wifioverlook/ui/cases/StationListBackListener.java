/*
 * Click handler that calls StationListAct.startScan; the scan logic lives there.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationListBackListener implements View.OnClickListener {
    final StationListAct activity;

    StationListBackListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.startScan();
    }
}
