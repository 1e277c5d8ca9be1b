/*
 * Subclass that first dismisses HomeAct's warnDialog and then runs the inherited launch, so the
 * dialog is gone before the Wi-Fi list opens.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** Confirm of the "connect to Wi-Fi" warning: closes it and opens the Wi-Fi list. */
class WifiListMenuClickListener extends WifiListClickListener {

	WifiListMenuClickListener(HomeAct activity) {
		super(activity);
	}

	@Override
	public void onClick(View v) {
		activity.warnDialog.dismiss();
		super.onClick(v);
	}
}
