/*
 * Maps a tap on a home box-page frame to the screen it opens, using the view id. The vendor frame
 * opens VenderAct. The environment and 2.4/5 GHz frames open WiFiEnvironmentAct, with an extra
 * naming the tab to show.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.cases.VenderAct;
import com.telritra.wifioverlook.ui.cases.WiFiEnvironmentAct;

/**
 * The frames of home's box page: vendor statistics, or the Wi-Fi environment opened at channel
 * score, 2.4 GHz or 5 GHz. The supported-router frame names no screen, so it opens nothing.
 */
class HomeFrameClickListener implements View.OnClickListener {
	final HomeAct activity;

	HomeFrameClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// WiFiEnvironmentAct is the default target; only the vendor case changes the class.
		Intent intent = new Intent(activity, WiFiEnvironmentAct.class);
		switch (v.getId()) {
		case R.id.vender_frame:
			intent.setClass(activity, VenderAct.class);
			break;
		case R.id.wifi_environment_frame:
			// The extra carries the localized title string, so the receiving screen must compare
			// against the same resource text.
			intent.putExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE, activity.getString(R.string.wifi_title_channel_score));
			break;
		case R.id.wifi_statistics_2g_frame:
			intent.putExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE, activity.getString(R.string.wifi_title_scan_24));
			break;
		case R.id.wifi_statistics_5g_frame:
			intent.putExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE, activity.getString(R.string.wifi_title_scan_5));
			break;
		// Any other id returns before startActivity, so no screen opens and no animation plays.
		default:
			return;
		}
		activity.startActivity(intent);
		// The start animation must follow startActivity so it applies to the new screen's
		// transition.
		BaseActivity.playStartAnim(activity);
	}
}
