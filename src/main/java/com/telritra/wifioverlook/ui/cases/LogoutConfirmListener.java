/*
 * Confirms logout: closes the dialog, stops the router service, backs out of the management
 * activity and starts the home screen with a finish animation.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.view.View;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;

class LogoutConfirmListener implements View.OnClickListener {
    final RouterInfoFragment owner;

    LogoutConfirmListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismissLogoutDialog();
        RouterManager.getInstance().stopService();
        owner.mgrAct.onBackPressed();
        Intent intent = new Intent(owner.mgrAct, HomeAct.class);
        // These two flags reuse a running home activity and finish those above it rather than
        // stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        owner.startActivity(intent);
        BaseActivity.playFinishAnim(owner.mgrAct);
    }
}
