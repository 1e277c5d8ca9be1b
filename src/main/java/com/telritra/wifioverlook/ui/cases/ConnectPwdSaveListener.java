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
 * Checks run in this order: empty, then 8 to 32 letters, digits or underscores, then sameness with
 * comment. The dialog closes only after all of them pass. The request is queued behind a wait
 * dialog, and its result arrives later through handleMessage.
 */
class ConnectPwdSaveListener implements View.OnClickListener {
    final RouterInfoFragment owner;

    ConnectPwdSaveListener(RouterInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // newPwd is stored on the fragment because the success message writes it to the screen and
        // to the saved Wi-Fi config.
        owner.newPwd = owner.pwdEdit.getText().toString().trim();
        if (owner.newPwd.equals("")) {
            ToastUtil.show(owner.mgrAct, owner.getString(R.string.ap_connect_pwd_cannot_null),
                    Toast.LENGTH_SHORT);
            return;
        }

        // check pwd first
        if (!owner.newPwd.matches("^[0-9A-Za-z_]{8,32}$")) {
            ToastUtil.show(owner.mgrAct, "密码格式不正确，请重新输入一个试试", Toast.LENGTH_SHORT);
            return;
        }

        // the new password must differ from the current one
        if (owner.deviceInfo != null) {
            if (!EmptyUtil.isEmpty(owner.deviceInfo.authKey)
                    && owner.deviceInfo.authKey.equals(owner.newPwd)) {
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
            RouterManager.getInstance().queueChangeAuthKey(owner.newPwd);
        }
    }
}
