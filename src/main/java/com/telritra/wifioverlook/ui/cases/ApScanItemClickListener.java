/*
 * Handles a tap on a scanned access point row. The prompt text is hidden and the first info line
 * shown before any check, so even ignored taps switch them. The tap is dropped while
 * selectItemIdle is false, or when the row's ViewHolder tag has no item or scan result. Otherwise
 * message 16777260 goes to the context's handler with the band in arg1 and the result in obj.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.mivivik.util.Logger;

class ApScanItemClickListener implements AdapterView.OnItemClickListener {

    final ApScanController scanAct;

    ApScanItemClickListener(ApScanController act) {
        scanAct=act;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        scanAct.chooseApText.setVisibility(View.INVISIBLE);
        scanAct.infoLine1.setVisibility(View.VISIBLE);
        com.baidu.b.f.a(scanAct.mContext, "ApScanItemClick", "pass", 1);
        if (!scanAct.selectItemIdle) {
            Logger.warn("ApScanAct", "<func: onItemClick> logo is not gone, just return.");
            return;
        }
        ApScanController.ViewHolder vh = (ApScanController.ViewHolder)view.getTag();
        if ((vh.item == null) || (vh.item.getApResult() == null)) {
            Logger.warn("ApScanAct", "<func: onItemClick> scan result is null, just return.");
            return;
        }
        Logger.info("ApScanAct", "<func: onItemClick> ssid:" + vh.item.getApResult().ssid + " bssid:"
                + vh.item.getApResult().bssid);

        Message msg = new Message();
        msg.what = 16777260;
        msg.arg1 = scanAct.currentBand;
        msg.obj = vh.item.getApResult();
        scanAct.mContext.getHandler().sendMessage(msg);//发给ApScanAct

        // Band 0 stores the choice as selectedAp24 and band 1 as selectedAp5; any other band is
        // sent but not stored.
        if (scanAct.currentBand == 0) {
            scanAct.selectedAp24 = vh.item.getApResult();
        } else if (scanAct.currentBand == 1) {
            scanAct.selectedAp5 = vh.item.getApResult();
        }
    }
}
