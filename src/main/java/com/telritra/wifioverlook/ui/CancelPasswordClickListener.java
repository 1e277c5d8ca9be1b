/*
 * Cancel button handler of the password dialog: closes it through the fragment, which also clears
 * the typed password.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

class CancelPasswordClickListener implements View.OnClickListener {
	final RouterFragment fragment;
	
	CancelPasswordClickListener(RouterFragment activity) {
		this.fragment = activity;
	}

	@Override
	public void onClick(View v) {
        fragment.dismissPasswordDialog();
    }
}
