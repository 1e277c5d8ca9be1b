/*
 * Opens a fixed web page with a VIEW intent, letting the system pick the app that handles it, then
 * applies the start transition.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivivik.ui.BaseActivity;

class TiebaLinkListener implements View.OnClickListener {
    final WhatIsUserPwdAct activity;

    TiebaLinkListener(WhatIsUserPwdAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://tieba.baidu.com/p/3256845220"));
        activity.startActivity(intent);
        BaseActivity.applyStartTransition(activity);
    }
}
