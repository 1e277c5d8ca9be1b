/*
 * Restart button handler: with router info present it shows a wait dialog and asks RouterManager
 * to restart the router, otherwise it shows a centered disconnected toast.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.ToastUtil;

class RestartRouterClickListener implements View.OnClickListener {
    final RouterFragment fragment;

    RestartRouterClickListener(RouterFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onClick(View v) {
    	// routerInfo being null is treated as a lost connection, so no restart request is sent.
    	if (RouterManager.getInstance().routerInfo != null) {
    		DialogUtil.showWaitDialog(fragment.homeActivity, fragment.getString(R.string.please_wait), true);
    		RouterManager.getInstance().requestRestartRouter();
    	} else {
    		ToastUtil.showCentered(fragment.homeActivity, "连接已经断开！", Toast.LENGTH_SHORT);
    	}
    }
}
