/*
 * Clicking only shows a short toast with the locate_wifi_openning text; Wi-Fi state is not changed
 * here.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.mivivik.util.ToastUtil;

class ApLocateWifiOpenClickListener implements View.OnClickListener {

    final ApLocateAct locateAct;

    ApLocateWifiOpenClickListener(ApLocateAct act) {
        locateAct=act;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.show(locateAct,locateAct.getString(R.string.locate_wifi_openning),Toast.LENGTH_SHORT);
    }
}
