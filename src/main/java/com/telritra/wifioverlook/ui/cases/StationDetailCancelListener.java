/*
 * Finishes StationDetailAct when its dialog is cancelled, for example by the back key, so
 * cancelling the dialog also leaves the screen.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.DialogInterface;

class StationDetailCancelListener implements DialogInterface.OnCancelListener {
    final StationDetailAct activity;

    StationDetailCancelListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
