/*
 * Clears the password field of SecretKeyAct whenever its dialog is dismissed, so the dialog
 * reopens empty.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final SecretKeyAct activity;

    DialogDismissListener(SecretKeyAct usecase) {
        this.activity = usecase;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.pwdEdit.setText("");
    }
}
