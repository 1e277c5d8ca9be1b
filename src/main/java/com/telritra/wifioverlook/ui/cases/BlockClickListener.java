/*
 * Click handler for a device row's action button that asks the router manager to add that device's
 * MAC to the black list; it changes no view state itself.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;

class BlockClickListener implements android.view.View.OnClickListener {
	final FlowFragment.DeviceAdapter adapter;
	private final StationInfo device;

	BlockClickListener(FlowFragment.DeviceAdapter adapter, StationInfo device) {
		this.adapter = adapter;
		this.device = device;
	}

	@Override
	public void onClick(View v) {
		RouterManager.getInstance().requestAddBlackByMac(device.mac);
	}
}
