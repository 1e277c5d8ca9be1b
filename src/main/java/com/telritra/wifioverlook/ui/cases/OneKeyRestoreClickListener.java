/*
 * Click handler that only closes the activity's password dialog and changes no router setting.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class OneKeyRestoreClickListener implements android.view.View.OnClickListener {
	final OneKeyRestoreAct activity;

	OneKeyRestoreClickListener(OneKeyRestoreAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissPasswordDialog();
	}
}
