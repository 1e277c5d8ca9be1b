/*
 * Clears HomeAct's remark input whenever the dialog holding it closes.
 */
package com.telritra.wifioverlook.ui;

import android.content.DialogInterface;

/** Empties the modify-SSID input when its dialog closes. */
class ClearTextOnDismissListener implements DialogInterface.OnDismissListener {
	final HomeAct activity;

	ClearTextOnDismissListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, confirm or cancel alike, so the dialog always reopens empty.
		activity.remarkEdit.setText("");
	}
}
