/*
 * Starts the beep once a sound sample has loaded. A status of 0, SoundPool's success code, creates
 * a new BeepThread of the activity, stores it in beepThread and starts it; any other status is
 * only logged. Each successful load starts another thread.
 */
package com.telritra.wifioverlook.ui.cases;

import android.media.SoundPool;

import com.mivivik.util.Logger;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final ApLocateAct locateAct;

    SoundLoadListener(ApLocateAct act){
        locateAct=act;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Logger.info("ApLocateAct", "<File: ApLocateAct  Func: onLoadComplete> sampleId : " + sampleId
                + "  status : " + status);
        if (status == 0) {
            locateAct.beepThread = locateAct.new BeepThread();
            locateAct.beepThread.start();
        } else {
            Logger.error("ApLocateAct", "<File: ApLocateAct  Func: onLoadComplete> load failure.");
        }
    }
}
