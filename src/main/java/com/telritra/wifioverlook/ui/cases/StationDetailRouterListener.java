/*
 * Closes the blacklist dialog and opens RouterMgrAct on the station info tab, passing the current
 * isBlackList value and isToWhiteBlack set to true.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;

class StationDetailRouterListener implements View.OnClickListener {
    final StationDetailAct activity;

    StationDetailRouterListener(StationDetailAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissBlacklistDialog();
        // The tab tag is the localized string itself, so the receiving side has to compare against
        // the same resource.
        String currentTabTag = activity.getString(R.string.ap_status_station_info);
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing RouterMgrAct in the task and closes the
        // activities above it. The intent goes to its onNewIntent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, RouterMgrAct.class);
        intent.putExtra("RouterFragmentType", currentTabTag);
        intent.putExtra("isBlackList", activity.isBlackList);
        intent.putExtra("isToWhiteBlack", true);
        activity.startActivity(intent);
        BaseActivity.playStartAnim(activity);
    }
}
