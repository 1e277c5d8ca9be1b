/*
 * Links a toggle to the music stream volume: checked sets it to zero, and unchecked sets it to a
 * fixed fraction of the maximum rather than to the level before muting.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.media.AudioManager;
import android.widget.CompoundButton;

class SpeedTestMuteListener implements CompoundButton.OnCheckedChangeListener {
    final SpeedTestAct activity;

    SpeedTestMuteListener(SpeedTestAct usecase) {
        this.activity = usecase;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AudioManager mAm = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // unmuting restores 60% of the maximum volume
        int mCurrVolume = (int) (((float) mAm.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 0.6f);
        if (isChecked) {
            // Flags 0 means no volume UI is shown and no sound is played.
            mAm.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else {
            mAm.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrVolume, 0);
        }
    }
}
