/*
 * Click handler that only dismisses the remark dialog of StationDetailAct, leaving the edited text
 * unsaved.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationDetailToggleListener implements View.OnClickListener {
    final StationDetailAct activity;

    StationDetailToggleListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View v) {
        activity.dismissRemarkDialog();
    }
}
