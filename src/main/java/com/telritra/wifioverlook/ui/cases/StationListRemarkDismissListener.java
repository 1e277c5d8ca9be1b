/*
 * Resets both the remark input field and the cached remarkText of StationListAct when the remark
 * dialog is dismissed, so the next opening starts blank.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class StationListRemarkDismissListener implements DialogInterface.OnDismissListener {
    final StationListAct activity;

    StationListRemarkDismissListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.remarkInput.setText("");
        activity.remarkText = "";
    }
}
