/*
 * Click handler that only closes the activity's add dialog and sends nothing to the router.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class ClearClickListener implements android.view.View.OnClickListener {
	final InternetRestrictionAct activity;

	ClearClickListener(InternetRestrictionAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissAddDialog();
	}
}
