package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.ToastUtil;

/**
 * Uses the same order of checks as the connect password, but allows 6 to 12 characters, compares
 * against authKey and sends the change with the router's macAddress.
 */
class ManagerPwdSaveListener implements View.OnClickListener {
    final RouterInfoFragment owner;

    ManagerPwdSaveListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Trimming drops outer spaces before validation, so " abc123 " is checked and saved as
        // "abc123".
        owner.newPwd = owner.pwdEdit.getText().toString().trim();
        if (owner.newPwd.equals("")) {
            ToastUtil.show(owner.mgrAct, owner.getString(R.string.ap_connect_pwd_cannot_null),
                    Toast.LENGTH_SHORT);
            return;
        }

        // check pwd first
        if (!owner.newPwd.matches("^[0-9A-Za-z_]{6,12}$")) {
            ToastUtil.show(owner.mgrAct, "密码格式不正确，请重新输入一个试试", Toast.LENGTH_SHORT);
            return;
        }

        // the new password must differ from the current one
        if (owner.deviceInfo != null) {
            if (!EmptyUtil.isEmpty(owner.deviceInfo.password)
                    && owner.deviceInfo.password.equals(owner.newPwd)) {
                ToastUtil.show(owner.mgrAct, owner.getString(R.string.ap_device_same_pwd_prompt),
                        Toast.LENGTH_SHORT);
                return;
            }
        }

        owner.dismissPwdDialog();
        if (owner.deviceInfo == null) {
            ToastUtil.show(owner.mgrAct, owner.getString(R.string.ap_device_modify_pwd_fail),
                    Toast.LENGTH_SHORT);
        } else {
            DialogUtil.showWaitDialog((Context) owner.mgrAct);
            RouterManager.getInstance().onChangePasswd(owner.deviceInfo.userName, owner.newPwd);
        }
    }
}
