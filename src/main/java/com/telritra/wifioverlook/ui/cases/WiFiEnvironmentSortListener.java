/*
 * Handles a tap on one sort option: sortIndex picks the entry of activity.sortModes, which is set
 * on the shared scan manager. The previous option goes back to white, the tapped view becomes
 * selectedSortView in green, and the popup hides.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.util.Logger;

class WiFiEnvironmentSortListener implements View.OnClickListener {
    final WiFiEnvironmentAct activity;
    private final int sortIndex;

    WiFiEnvironmentSortListener(WiFiEnvironmentAct usecase, int i) {
        this.activity = usecase;
        this.sortIndex = i;
    }

    public void onClick(View view) {
        Logger.d("WiFiEnviromentAct", "<func: showSortPopWindow-onClick> enter, sortType:" + String.valueOf(activity.sortModes[this.sortIndex]));
        WifiManagerHelper.getInstance(activity).getScanManager().setSortType(activity.sortModes[this.sortIndex]);
        // -1 is 0xFFFFFFFF, opaque white as an ARGB color.
        activity.selectedSortView.setTextColor(-1);
        // The cast requires each option view to be a TextView.
        activity.selectedSortView = (TextView) view;
        activity.selectedSortView.setTextColor(activity.getResources().getColor(R.color.common_up_green));
        activity.hideSortPopup();
    }
}
