/*
 * Connect button handler: opens the system Wi-Fi settings screen from the fragment and applies the
 * start transition to the home activity.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.view.View;

class WifiSettingsClickListener implements View.OnClickListener {
    final RouterFragment fragment;

    WifiSettingsClickListener(RouterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
        BaseActivity.playStartAnim(fragment.homeActivity);
    }
}
