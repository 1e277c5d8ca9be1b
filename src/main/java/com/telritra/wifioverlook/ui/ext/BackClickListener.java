/*
 * Turns a click into a back press on the title bar's context, which must be an Activity.
 */
package com.telritra.wifioverlook.ui.ext;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	final ChildTitleBar titleBar;

	BackClickListener(ChildTitleBar titleBar) {
		super();
		this.titleBar = titleBar;
	}

	@Override
	public void onClick(View v) {
		((Activity) titleBar.context).onBackPressed();
	}
}
