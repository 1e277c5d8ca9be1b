/*
 * Click handler that only toggles the sort popup of WiFiEnvironmentAct; it does not start a scan
 * itself.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class WiFiEnvironmentRefreshListener implements View.OnClickListener {
    final WiFiEnvironmentAct activity;

    WiFiEnvironmentRefreshListener(WiFiEnvironmentAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View v) {
        activity.toggleSortPopup();
    }
}
