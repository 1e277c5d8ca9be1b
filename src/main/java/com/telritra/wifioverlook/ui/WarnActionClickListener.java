/*
 * Click listener attached to the fragment's warning button; its onClick body is empty, so a click
 * has no effect.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

class WarnActionClickListener implements View.OnClickListener {
	final RouterFragment fragment;
	
	WarnActionClickListener(RouterFragment activity) {
		this.fragment = activity;
	}

	@Override
	public void onClick(View v) {
    }
}
