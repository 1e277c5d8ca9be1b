/*
 * Drives the locate screen's volume from its seek bar. When the user lets go, the position is
 * saved as Last_Progress and converted by the activity's getVolume. That volume is applied to the
 * music stream without showing the system volume UI, and the mute checkbox is checked exactly when
 * it is zero or less.
 */
package com.telritra.wifioverlook.ui.cases;

import android.media.AudioManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

class ApLocateVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ApLocateAct locateAct;
    private final CheckBox volumeCheckBox;

    ApLocateVolumeSeekListener(ApLocateAct act, CheckBox vCheckBox) {
        locateAct=act;
        volumeCheckBox=vCheckBox;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        locateAct.prefs.setInt("Last_Progress", progress);
        int volume = locateAct.getVolume(progress);
        if (volume > 0) {
            volumeCheckBox.setChecked(false);
        } else {
            volumeCheckBox.setChecked(true);
        }

        locateAct.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        //这里是设置音量改变的地方
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 进度限制在5到95之间
        if (progress < 5) {
            // Setting the progress here calls this method again with the in-range value; dragging
            // to 2 gives 5, and dragging to 99 gives 95.
            seekBar.setProgress(5);
        } else if(progress > 95) {
            seekBar.setProgress(95);
        }
    }
}
