/*
 * Click handler that only dismisses the remark dialog of StationListAct, discarding the typed
 * remark.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationListNextListener implements View.OnClickListener {
    final StationListAct activity;

    StationListNextListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissRemarkDialog();
    }
}
