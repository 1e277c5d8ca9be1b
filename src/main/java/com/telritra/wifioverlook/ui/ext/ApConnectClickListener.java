/*
 * Click handler that reads the network stored under tag_apinfo on the clicked view and starts the
 * adapter's connect flow for that network.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.R;
import com.mivivik.module.wifi.WifiNetwork;

class ApConnectClickListener implements View.OnClickListener {
	final ApListAdapter adapter;
	ApConnectClickListener(ApListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		WifiNetwork ai = (WifiNetwork) v.getTag(R.id.tag_apinfo);
		adapter.connectToAp(ai);
	}
}
