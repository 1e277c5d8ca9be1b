/*
 * Click handler that asks the owning adapter's context, which must be a OneKeyRestoreAct, to show
 * its password dialog.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.ui.cases.OneKeyRestoreAct;

class OneKeyRestoreClickListener implements View.OnClickListener {
	QuestionListAdapter owner;

	OneKeyRestoreClickListener(QuestionListAdapter owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		((OneKeyRestoreAct)(owner .context)).showPasswordDialog();
   }
}
