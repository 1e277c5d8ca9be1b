/*
 * Confirm handler for removing all site limits: it closes the confirmation dialog, shows the wait
 * dialog and then queues the remove-all request with the router manager.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

class ConfirmClickListener implements android.view.View.OnClickListener {
	final InternetRestrictionAct activity;

	ConfirmClickListener(InternetRestrictionAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissRemoveAllDialog();
		DialogUtil.showWaitDialog((Context) activity);
		RouterManager.getInstance().queueRemoveAllNetLimit();
	}
}
