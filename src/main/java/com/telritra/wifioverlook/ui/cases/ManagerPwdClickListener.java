/*
 * Validates the password typed into SecretKeyAct and, if it differs from the router's, sends it as
 * the admin password. The trimmed text goes into cachedPwd before any check, so the activity keeps
 * the last attempt even when validation fails. Empty input, a bad format and a value equal to the
 * current router password each get a toast instead of a request.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.ToastUtil;

class ManagerPwdClickListener implements View.OnClickListener {
    final SecretKeyAct activity;

    ManagerPwdClickListener(SecretKeyAct usecase) {
        this.activity = usecase;
    }

    public void onClick(View view) {
        activity.cachedPwd = activity.pwdEdit.getText().toString().trim();
        if (activity.cachedPwd.equals("")) {
            ToastUtil.show(activity, activity.getString(R.string.ap_connect_pwd_cannot_null), 0);
        } else if (!activity.cachedPwd.matches("^[0-9A-Za-z_]{6,12}$")) {
            ToastUtil.show(activity, "\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\u4e00\u4e2a\u8bd5\u8bd5", 0);
        } else if (activity.routerInfo == null || EmptyUtil.isEmpty(activity.routerInfo.password) || !activity.routerInfo.password.equals(activity.cachedPwd)) {
            // The dialog closes before the null check, so the failure toast appears without it.
            activity.dismissDialog();
            if (activity.routerInfo == null) {
                ToastUtil.show(activity, activity.getString(R.string.ap_device_modify_pwd_fail), 0);
                return;
            }
            DialogUtil.showWaitDialog((Context) activity);
            // The wait dialog is shown first and this listener does not close it.
            RouterManager.getInstance().setAdminPassword(activity.routerInfo.userName, activity.cachedPwd);
        } else {
            ToastUtil.show(activity, activity.getString(R.string.ap_device_same_pwd_prompt), 0);
        }
    }
}
