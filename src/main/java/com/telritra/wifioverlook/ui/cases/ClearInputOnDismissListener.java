/*
 * Empties the activity's address field whenever the dialog it is attached to is dismissed, so the
 * next opening starts blank.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class ClearInputOnDismissListener implements android.content.DialogInterface.OnDismissListener {
	final InternetRestrictionAct activity;

	ClearInputOnDismissListener(InternetRestrictionAct activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.remarkEdit.setText("");
	}
}
