/*
 * Dismiss listener of the router password dialog that empties the new-password field on every
 * dismissal, whether from cancel, save or back.
 */
package com.telritra.wifioverlook.ui;

import android.content.DialogInterface;

class PasswordDialogDismissListener implements DialogInterface.OnDismissListener {
	final RouterFragment fragment;
	
	PasswordDialogDismissListener(RouterFragment activity) {
		this.fragment = activity;
	}

	// 清除文本框中的数据
	@Override
	public void onDismiss(DialogInterface dialog) {
        fragment.passwordEdit.setText("");
    }
}
