package com.telritra.wifioverlook.ui.cases;

import android.media.AudioManager;
import android.widget.CompoundButton;

class SpeedTestMuteListener implements CompoundButton.OnCheckedChangeListener {
    final SpeedTestAct activity;

    SpeedTestMuteListener(SpeedTestAct usecase) {
        this.activity = usecase;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AudioManager mAm = (AudioManager) activity.getSystemService("audio");
        // 3 is AudioManager.STREAM_MUSIC; unmuting restores 60% of the maximum volume
        int mCurrVolume = (int) (((float) mAm.getStreamMaxVolume(3)) * 0.6f);
        if (isChecked) {
            // Flags 0 means no volume UI or sound is shown.
            mAm.setStreamVolume(3, 0, 0);
        } else {
            mAm.setStreamVolume(3, mCurrVolume, 0);
        }
    }
}
