/*
 * Click handler that opens SwitchModeAct from the owning adapter's context, with the isBlackList
 * extra set to true, and then plays the start animation.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.cases.OneKeyRestoreAct;
import com.telritra.wifioverlook.ui.cases.SwitchModeAct;

class SwitchModeClickListener implements View.OnClickListener {
	QuestionListAdapter owner;

	SwitchModeClickListener(QuestionListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.context, SwitchModeAct.class);
		intent.putExtra("isBlackList", true);
		owner.context.startActivity(intent);
		// The animation call casts the context, so this listener only works when the adapter's
		// context is a OneKeyRestoreAct.
		BaseActivity.playStartAnim((OneKeyRestoreAct)owner.context);
		}
}
