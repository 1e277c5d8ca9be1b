/*
 * Closes the SecretKeyAct dialog on click without reading or saving the typed password.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class SaveCancelClickListener implements View.OnClickListener {
    final SecretKeyAct activity;

    SaveCancelClickListener(SecretKeyAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissDialog();
    }
}
