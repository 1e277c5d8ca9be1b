/*
 * On a row tap, opens the login dialog only when RouterManager reports detail support for the
 * BSSID of the connected access point; otherwise a toast is shown. The tapped position is not
 * used, so every row behaves the same.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;
import android.widget.AdapterView;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.mivivik.util.ToastUtil;

class StationListItemClickListener implements AdapterView.OnItemClickListener {
    final StationListAct activity;

    StationListItemClickListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (RouterManager.getInstance().isDetailSupported(RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.bssid)) {
            activity.prepareLoginDialog();
            activity.showLoginDialog();
            return;
        }
        ToastUtil.show(activity, "\u6b64\u8def\u7531\u5668\u4e0d\u652f\u6301\u66f4\u591a\u8be6\u60c5", 0);
    }
}
