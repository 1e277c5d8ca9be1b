/*
 * Saves a remark for selectedStation from the StationListAct dialog. The trimmed text is stored in
 * the station's manufacturer field and pushed to RouterManager. The adapter is told to redraw
 * before the dialog closes.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.ToastUtil;

class StationListRemarkSaveListener implements View.OnClickListener {
    final StationListAct activity;

    StationListRemarkSaveListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        String remark = activity.remarkInput.getText().toString().trim();
        if (remark.equals("")) {
            ToastUtil.show(activity, activity.getString(R.string.ap_device_new_remark_not_null), 0);
        } else if (EmptyUtil.isEmpty(activity.selectedStation.manufacturer) || !activity.selectedStation.manufacturer.equals(remark)) {
            // The station object is changed in place, so its row shows the new text after
            // notifyDataSetChanged.
            activity.selectedStation.manufacturer = remark;
            RouterManager.getInstance().updateStation(activity.selectedStation);
            activity.stationAdapter.notifyDataSetChanged();
            activity.dismissRemarkDialog();
        } else {
            ToastUtil.show(activity, activity.getString(R.string.ap_device_same_remark_prompt), 0);
        }
    }
}
