/*
 * Closes the login dialog, returns to HomeAct with showLoginDialog set, and finishes
 * StationListAct. CLEAR_TOP with SINGLE_TOP brings back an existing HomeAct instead of stacking a
 * new one. finish removes this screen even if HomeAct was not below it.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;

class StationListHomeListener implements View.OnClickListener {
    final StationListAct activity;

    StationListHomeListener(StationListAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.dismissLoginDialog();
        Intent intent = new Intent(activity, HomeAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("showLoginDialog", true);
        activity.startActivity(intent);
        activity.finish();
        BaseActivity.playFinishAnim(activity);
    }
}
