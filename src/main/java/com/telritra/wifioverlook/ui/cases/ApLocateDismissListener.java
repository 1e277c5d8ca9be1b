/*
 * When the volume popup closes, records the time and clears volumePopupShowing;
 * ApLocateSoundToggleListener compares a sound-button click against this time to tell whether that
 * same tap closed the popup.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.PopupWindow;

import com.mivivik.util.Logger;

class ApLocateDismissListener implements PopupWindow.OnDismissListener {

    final ApLocateAct locateAct;

    ApLocateDismissListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onDismiss() {
        locateAct.volumePopupDismissTime = System.currentTimeMillis();
        locateAct.volumePopupShowing = false;
        Logger.debug("dbg", "dismiss.  mIsSoundShow : " + locateAct.volumePopupShowing);
    }
}
