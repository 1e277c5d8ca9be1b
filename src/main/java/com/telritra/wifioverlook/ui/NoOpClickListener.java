/*
 * Click handler that forwards only to HomeAct.dismissModifyDialog, so confirming does nothing
 * beyond what dismissModifyDialog does.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** Confirm of the modify-SSID dialog, which has no router call behind it: it only closes. */
class NoOpClickListener implements View.OnClickListener {
	final HomeAct activity;

	NoOpClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissModifyDialog();
	}
}
