/*
 * Click handler for a row's modify button: reads the DeviceInfo stored on the button's tag,
 * records it as selectedStation with its MAC in remarkText, then has the activity prepare the
 * remark dialog.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.mivivik.net.DeviceInfo;

class StationListSelectListener implements View.OnClickListener {
    final StationListAct.StationAdapter adapter;
    private final StationListAct.ViewHolder holder;

    StationListSelectListener(StationListAct.StationAdapter adapter, StationListAct.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        // The button tag is read rather than a captured position, so a recycled holder yields the
        // station currently bound to it.
        DeviceInfo stationInfo = (DeviceInfo) holder.modifyButton.getTag();
        adapter.activity.remarkText = stationInfo.mac;
        adapter.activity.selectedStation = stationInfo;
        adapter.activity.prepareRemarkDialog();
    }
}
