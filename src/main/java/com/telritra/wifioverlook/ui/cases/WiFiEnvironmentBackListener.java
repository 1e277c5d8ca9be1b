/*
 * Closes the Wi-Fi open dialog and then acts as the back key on WiFiEnvironmentAct, so declining
 * leaves the screen.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class WiFiEnvironmentBackListener implements View.OnClickListener {
    final WiFiEnvironmentAct activity;

    WiFiEnvironmentBackListener(WiFiEnvironmentAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissWifiOpenDialog();
        activity.onBackPressed();
    }
}
