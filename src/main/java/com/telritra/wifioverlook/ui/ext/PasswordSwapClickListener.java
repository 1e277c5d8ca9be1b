/*
 * Toggles whether the dialog's password field shows plain text, keeping the current state as a
 * "true" or "false" string tag on the icon.
 */
package com.telritra.wifioverlook.ui.ext;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;

import com.telritra.wifioverlook.R;

class PasswordSwapClickListener implements View.OnClickListener {
	final ApListAdapter adapter;
	PasswordSwapClickListener(ApListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A missing tag parses as false, so the first tap switches to visible text; the tag must
		// be a String or null, or the cast fails.
		if (Boolean.parseBoolean((String) v.getTag())) {
			adapter.passwordSwapIcon.setImageResource(R.drawable.sta_ssid_invisible);
			adapter.passwordSwapIcon.setTag("false");
			adapter.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);

		} else {
			adapter.passwordSwapIcon.setImageResource(R.drawable.sta_ssid_visible);
			adapter.passwordSwapIcon.setTag("true");
			adapter.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}
		// Puts the cursor back at the end of the text after the input type change.
		Editable enable = adapter.passwordEdit.getEditableText();
		Selection.setSelection(enable, enable.length());
    	}
}
