/*
 * Click handler that only forwards to HomeAct.showLoginDialog; the login type lookup and
 * everything after it happen there.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

/** "Log in to router" on home: learns the login type, then logs in or asks (showLoginDialog). */
class LoginEntryClickListener implements View.OnClickListener {
	final HomeAct activity;

	LoginEntryClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoginDialog();
	}
}
