/*
 * Runnable that starts a station scan: it schedules a message on the activity handler one second
 * ahead, then asks RouterManager to scan from the local IP of the connected access point.
 */
package com.telritra.wifioverlook.ui.cases;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.mivivik.module.wifi.WifiApInfo;
import com.mivivik.util.Logger;

class StationListScanTask implements Runnable {
    final StationListAct activity;

    StationListScanTask(StationListAct usecase) {
        this.activity = usecase;
    }

    public void run() {
        Logger.i("DEV", "<func : startScan>  mIsScanFinish : " + activity.scanDone);
        // The message is queued before the scan call, so it is pending even if scanStations
        // throws.
        activity.handler.sendEmptyMessageDelayed(572662306, 1000);
        WifiApInfo connection = RouterManagerApplication.getInstance2().getDeviceInfo().apInfo;
        RouterManager.getInstance().scanStations(connection.localIp);
    }
}
