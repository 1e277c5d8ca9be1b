/*
 * Activity that owns a VendorStatistics and hands it the root view once, then restarts scanning
 * and refreshes the statistics on every resume. The only things it handles itself are the share
 * message and the channel-detail button.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.mivivik.module.wifi.WifiManagerHelper;

/**
 * Vendor distribution screen. VendorStatistics builds the list, the pie and the details on this
 * activity's views; the activity hands it the handler messages and opens the channel details.
 */
public class VenderAct extends BaseActivity {
	private VendorStatistics statistics;

	@Override
	protected void initViews() {
		super.initViews();
		setContentView(R.layout.activity_vender_chart);
		View rootView = findViewById(R.id.rlVenderMain);
		// The root view goes in twice: once to build the views and once to bind the statistic
		// views onto them.
		statistics = new VendorStatistics(this);
		statistics.initViews(rootView, null);
		statistics.bindStatViews(rootView, null);
		statistics.bindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scanning runs while the screen is shown, so each scan update can refresh the data.
		WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(21);
		// Each resume clears the statistics before refreshing them.
		statistics.resetAndRefresh();
	}

	/**
	 * R.id.rlVenderMain is the share request posted by the title button; every other message goes
	 * to VendorStatistics.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == R.id.rlVenderMain) {
			statistics.shareImage();
			// true marks the share request as handled; for every other message the return value
			// comes from VendorStatistics.
			return true;
		}
		return statistics.handleMessage(msg);
	}

	/**
	 * Only btnChanDetail reports here: it opens the channel scores of the Wi-Fi environment.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnChanDetail) {
			Intent intent = new Intent(this, WiFiEnvironmentAct.class);
			// The target tab is named by the channel-score title string.
			intent.putExtra("WifiFragmentType", getString(R.string.wifi_title_channel_score));
			startActivity(intent);
			playStartAnim(this);
		}
	}
}
