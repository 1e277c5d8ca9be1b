/*
 * Runs on the activity's handler once a connection attempt passes validation: shows the connecting
 * prompt, closes the dialog and clears both input fields.
 */
package com.telritra.wifioverlook.ui.ext;

import com.telritra.wifioverlook.R;

class ConnectDoneRunnable implements Runnable {
	final ApListAdapter.ConnectThread thread;
	ConnectDoneRunnable(ApListAdapter.ConnectThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		thread.adapter.activity
		.showPrompt(thread.adapter.context
				.getString(R.string.ap_list_connect_prompt));
		thread.adapter.passwordDialog.dismiss();
		thread.adapter.userEdit.setText("");
		thread.adapter.passwordEdit.setText("");
	}
}
