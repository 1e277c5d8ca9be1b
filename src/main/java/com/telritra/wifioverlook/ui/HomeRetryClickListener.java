package com.telritra.wifioverlook.ui;

import android.view.View;

/** Cancel of the restart dialog: closes it. */
class HomeRetryClickListener implements View.OnClickListener {
	final HomeAct activity;

	HomeRetryClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissRestartDialog();
	}
}
