/*
 * Empties the activity's password field whenever the dialog it is attached to is dismissed, so a
 * typed password does not reappear.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class ClearPasswordOnDismissListener implements
		android.content.DialogInterface.OnDismissListener {
	final OneKeyRestoreAct activity;

	ClearPasswordOnDismissListener(OneKeyRestoreAct activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.passwordEdit.setText("");
	}
}
