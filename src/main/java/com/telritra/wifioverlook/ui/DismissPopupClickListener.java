/*
 * Closes HomeAct's network error dialog when its button is tapped.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** The button of the network error dialog: closes it. */
class DismissPopupClickListener implements View.OnClickListener {
	final HomeAct activity;

	DismissPopupClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.networkErrorDialog.dismiss();
	}
}
