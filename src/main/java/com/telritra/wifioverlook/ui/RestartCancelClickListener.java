/*
 * Click handler that forwards to HomeAct.dismissRestartDialog; the restart request is made only by
 * RestartConfirmClickListener.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** Cancel of the restart dialog: closes it. */
class RestartCancelClickListener implements View.OnClickListener {
	final HomeAct activity;

	RestartCancelClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissRestartDialog();
	}
}
