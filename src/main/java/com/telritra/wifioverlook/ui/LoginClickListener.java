/*
 * Click listener attached to the fragment's login button; its onClick body is empty, so a click
 * has no effect.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	
	final RouterFragment fragment;
	
	LoginClickListener(RouterFragment activity) {
		this.fragment = activity;
	}

	@Override
	public void onClick(View v) {
    }
}
