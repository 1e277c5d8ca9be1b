/*
 * Opens and closes the volume popup from the sound button. The first click always opens it; each
 * later click closes it if volumePopupShowing is true and opens it otherwise.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.mivivik.util.Logger;

class ApLocateSoundToggleListener implements View.OnClickListener {

    final ApLocateAct locateAct;

    ApLocateSoundToggleListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onClick(View v) {
        locateAct.lastSoundClickTime = System.currentTimeMillis();
        if (locateAct.isSoundFirst) {
            locateAct.showVolumePopup();
            locateAct.isSoundFirst = false;
            Logger.debug("dbg", "is first. mIsSoundFirst : " + locateAct.isSoundFirst);
        } else {
            long diff = locateAct.lastSoundClickTime - locateAct.volumePopupDismissTime;
            Logger.debug("dbg", "is not first. mIsSoundShow : " + locateAct.volumePopupShowing
                    + "  interval : " + diff);
            // Tapping the button while the popup is open first dismisses the popup, and
            // ApLocateDismissListener clears volumePopupShowing just before this click arrives. A
            // click within 400 ms of that, for example 50 ms, flips the flag back to true, so the
            // branch below closes the popup rather than reopening it.
            if (diff < 400) {
                locateAct.volumePopupShowing = !locateAct.volumePopupShowing;
                Logger.debug("dbg", "interval < 400.  mIsSoundShow : " + locateAct.volumePopupShowing);
            }
            if (locateAct.volumePopupShowing) {
                locateAct.dismissVolumePopup();
                Logger.debug("dbg", "close. mIsSoundShow : " + locateAct.volumePopupShowing);
            } else {
                locateAct.showVolumePopup();
                Logger.debug("dbg", "show. mIsSoundShow : " + locateAct.volumePopupShowing);
            }
        }
    }
}
