/*
 * Click handler that only dismisses the login dialog of StationListAct; no refresh is started
 * here.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class StationListRefreshListener implements View.OnClickListener {
    final StationListAct activity;

    StationListRefreshListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissLoginDialog();
    }
}
