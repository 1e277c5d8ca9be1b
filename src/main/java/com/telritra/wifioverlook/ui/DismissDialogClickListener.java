/*
 * Closes HomeAct's warn dialog when its cancel button is tapped.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** Cancel of home's warn dialog: closes it. */
class DismissDialogClickListener implements View.OnClickListener {
	final HomeAct activity;

	DismissDialogClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// warnDialog must already be assigned when this runs, or the call throws
		// NullPointerException.
		activity.warnDialog.dismiss();
	}
}
