/*
 * On a click of the auto-fix title button, starts the RouterManager bug fixing and sets the
 * adapter's restoreState to 1.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.model.RouterManager;

class RestoreClickListener implements View.OnClickListener {
	final QuestionListAdapter adapter;

	RestoreClickListener(QuestionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		RouterManager.getInstance().startFixRouterBugs();
		adapter.setRestoreState(1);
	}
	
}
