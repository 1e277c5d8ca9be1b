package com.telritra.wifioverlook.ui;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
	final SettingAct activity;

	SettingClickListener(SettingAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 设置为true
		activity.showToastOnResult = true;
		// showToastOnResult is set before the check so the flag is already in place when its result arrives.
		activity.app2.getUserModule().forceUpdate(activity);
	}
}
