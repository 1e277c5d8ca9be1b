/*
 * Empties remarkEdit each time the remark dialog of StationDetailAct is dismissed, so old text
 * does not show when it opens again.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class StationDetailRemarkDismissListener implements DialogInterface.OnDismissListener {
    final StationDetailAct activity;

    StationDetailRemarkDismissListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.remarkEdit.setText("");
    }
}
