/*
 * Switches the password field between plain and masked text as the check box changes.
 */
package com.telritra.wifioverlook.ui.cases;

import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements
		CompoundButton.OnCheckedChangeListener {
	final OneKeyRestoreAct activity;

	PasswordVisibilityListener(OneKeyRestoreAct activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.passwordEdit
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			activity.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		// Puts the cursor after the last character so that typing continues at the end once the
		// input type is switched.
		Selection.setSelection(activity.passwordEdit.getEditableText(),
				activity.passwordEdit.length());
	}
}
