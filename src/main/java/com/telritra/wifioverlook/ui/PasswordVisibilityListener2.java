/*
 * Checkbox listener that switches the password field between masked and visible text.
 */
package com.telritra.wifioverlook.ui;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener2 implements CompoundButton.OnCheckedChangeListener {
	final RouterFragment fragment;
	
	PasswordVisibilityListener2(RouterFragment activity) {
		this.fragment = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it. Both carry TYPE_CLASS_TEXT.
        if (isChecked) {
        	// Variation flags only apply together with the text class, and setInputType replaces
        	// the whole previous type.
        	fragment.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
        	fragment.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
