/*
 * Empties the password field whenever the password dialog closes, whether by cancel, save or back,
 * so typed text does not linger.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class PwdDialogDismissListener implements DialogInterface.OnDismissListener {
    final RouterInfoFragment owner;

    PwdDialogDismissListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.pwdEdit.setText("");
    }
}
