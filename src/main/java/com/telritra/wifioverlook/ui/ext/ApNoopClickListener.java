/*
 * Click listener that does nothing, so a view can accept clicks without any action.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

class ApNoopClickListener implements View.OnClickListener {
	final ApListAdapter adapter;
	ApNoopClickListener(ApListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
	}
}
