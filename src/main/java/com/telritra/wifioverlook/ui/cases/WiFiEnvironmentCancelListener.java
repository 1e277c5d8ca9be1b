/*
 * When the dialog is cancelled, for example with the back key or a touch outside,
 * WiFiEnvironmentAct is backed out of as well.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class WiFiEnvironmentCancelListener implements DialogInterface.OnCancelListener {
    final WiFiEnvironmentAct activity;

    WiFiEnvironmentCancelListener(WiFiEnvironmentAct usecase) {
        this.activity = usecase;
    }

    public void onCancel(DialogInterface dialog) {
        activity.onBackPressed();
    }
}
