/*
 * Click handler that holds HomeAct and forwards every click to dismissModifyDialog, so all of the
 * dialog's handling stays in HomeAct.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** Cancel of the modify-SSID dialog: closes it. */
class HomeNavClickListener implements View.OnClickListener {
	final HomeAct activity;

	HomeNavClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissModifyDialog();
	}
}
