/*
 * Click handler that opens WiFiEnvironmentAct, names the tab to show in an extra, then plays the
 * shared start transition; WifiListMenuClickListener reuses it.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.cases.WiFiEnvironmentAct;

/** "Connect to router" on home while Wi-Fi is disconnected: opens the Wi-Fi list. */
class WifiListClickListener implements View.OnClickListener {
	final HomeAct activity;

	WifiListClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WiFiEnvironmentAct.class);
		// The tab is named by the wifi_title_list string itself, not by an index.
		intent.putExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE, activity.getString(R.string.wifi_title_list));
		activity.startActivity(intent);
		BaseActivity.playStartAnim(activity);
	}
}
