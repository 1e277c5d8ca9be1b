/*
 * Handles the mute checkbox. Checking it sets soundOn false and moves the volume bar to its floor
 * of 5. Unchecking it sets soundOn true and restores the Last_Progress value saved by
 * ApLocateVolumeSeekListener. soundOn is then stored in prefs. Moving the bar from code fires
 * onProgressChanged but not onStopTrackingTouch, so the stream volume itself is not changed here.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.mivivik.util.Logger;

class ApLocateSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final SeekBar volumeSeekBar;
    final ApLocateAct locateAct;

    ApLocateSoundSwitchListener(ApLocateAct act,SeekBar seekBar) {
        locateAct=act;
        volumeSeekBar=seekBar;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int progress = locateAct.prefs.getInt("Last_Progress");
        if (isChecked) {
            locateAct.soundOn = false;
            volumeSeekBar.setProgress(5);
        } else {
            locateAct.soundOn = true;
            volumeSeekBar.setProgress(progress);
        }
        locateAct.prefs.setBoolean("ApLocateActIsSoundOn", locateAct.soundOn);
        Logger.info("ApLocateAct", "<File: ApLocateAct  Func: OnCheckedChangeListener> mIsSoundOn : "
                + locateAct.soundOn);
    }
}
