/*
 * Confirm button handler: copies the trimmed user and password text into the adapter, then starts
 * a ConnectThread that validates and connects on its own thread.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

class ConnectClickListener implements View.OnClickListener {
	final ApListAdapter adapter;
	ConnectClickListener(ApListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.userName = adapter.userEdit.getText().toString().trim();
		adapter.password = adapter.passwordEdit.getText().toString().trim();
		adapter.new ConnectThread().start();
	}
}
