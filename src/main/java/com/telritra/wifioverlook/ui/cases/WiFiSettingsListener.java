/*
 * Closes the Wi-Fi open dialog and opens the system Wi-Fi settings screen, leaving
 * WiFiEnvironmentAct in the back stack.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;

class WiFiSettingsListener implements View.OnClickListener {
    final WiFiEnvironmentAct activity;

    WiFiSettingsListener(WiFiEnvironmentAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissWifiOpenDialog();
        activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
