/*
 * Runs off the UI thread: it posts the progress dialog to the UI thread, then sends the login-type
 * request from this thread.
 */
package com.telritra.wifioverlook.ui;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

/**
 * Starts a login from home: behind the progress dialog it asks the router which login it needs.
 * The answer comes back as -17886896 (arg1 = login type) or -17886895 (unknown), and home then
 * logs in or opens the login dialog.
 */
class ConnectionRefreshThread extends Thread {
	final HomeAct activity;

	ConnectionRefreshThread(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Dialogs may only be touched on the UI thread, so showing the progress is posted there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogUtil.showProgress(activity);
			}
		});
		// Issued here, outside the UI thread; the reply arrives later as a message, not as a
		// return value.
		RouterManager.getInstance().requestLoginType();
	}
}
