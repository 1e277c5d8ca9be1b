/*
 * Cancel button handler for the connect dialog: closes the dialog and clears the typed password,
 * leaving the user field as it is.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final ApListAdapter adapter;
	CancelClickListener(ApListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.passwordDialog.dismiss();
		adapter.passwordEdit.setText("");
	}
    	}
