/*
 * Click handler for the confirm button of HomeAct's restart dialog; it starts the router restart.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

/**
 * Confirm of the restart dialog: closes it and restarts the router behind the progress dialog,
 * which the restart result (-17887168 / -17887167) closes.
 */
class RestartConfirmClickListener implements View.OnClickListener {
	final HomeAct activity;

	RestartConfirmClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissRestartDialog();
		// The progress dialog is shown before the request, so it is already up whenever the reply
		// comes back to close it.
		DialogUtil.showProgress(activity);
		RouterManager.getInstance().requestRestartRouter();
	}
}
