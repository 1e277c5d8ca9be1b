/*
 * Click handler that holds InternetRestrictionAct and forwards every click to its
 * dismissRemoveAllDialog; it keeps no state beyond that reference.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

/**
 * Only closes the remove-all dialog; nothing is sent to the router.
 */
class RemoveAllDialogCancelListener implements android.view.View.OnClickListener {
	final InternetRestrictionAct activity;

	RemoveAllDialogCancelListener(InternetRestrictionAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissRemoveAllDialog();
	}
}
