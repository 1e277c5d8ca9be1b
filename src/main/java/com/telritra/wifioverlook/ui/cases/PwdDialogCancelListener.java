/*
 * Cancel button of the password dialog: only dismisses it, after which the dismiss listener
 * empties the typed text.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class PwdDialogCancelListener implements View.OnClickListener {
    final RouterInfoFragment owner;

    PwdDialogCancelListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissPwdDialog();
    }
}
