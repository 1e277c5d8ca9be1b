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
 * Follows the connect password rules: 8 to 32 letters, digits or underscores, and the value must
 * differ from routerInfo.authKey. cachedPwd is stored on the activity before validation, so it
 * also holds an entry that gets rejected.
 */
class SecretKeyPwdSaveListener implements View.OnClickListener {
    final SecretKeyAct owner;

    SecretKeyPwdSaveListener(SecretKeyAct owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.cachedPwd = owner.pwdEdit.getText().toString().trim();
        if (owner.cachedPwd.equals("")) {
            ToastUtil.show(owner, owner.getString(R.string.ap_connect_pwd_cannot_null),
                    Toast.LENGTH_SHORT);
            return;
        }

        // check pwd first
        if (!owner.cachedPwd.matches("^[0-9A-Za-z_]{8,32}$")) {
            ToastUtil.show(owner, "密码格式不正确，请重新输入一个试试", Toast.LENGTH_SHORT);
            return;
        }

        // the new password must differ from the current one
        if (owner.routerInfo != null) {
            if (!EmptyUtil.isEmpty(owner.routerInfo.authKey)
                    && owner.routerInfo.authKey.equals(owner.cachedPwd)) {
                ToastUtil.show(owner, owner.getString(R.string.ap_device_same_pwd_prompt),
                        Toast.LENGTH_SHORT);
                return;
            }
        }

        // The dialog closes only after validation passes, so a rejected entry can be corrected in
        // place.
        owner.dismissDialog();
        if (owner.routerInfo == null) {
            ToastUtil.show(owner, owner.getString(R.string.ap_device_modify_pwd_fail),
                    Toast.LENGTH_SHORT);
        } else {
            DialogUtil.showWaitDialog((Context) owner);
            RouterManager.getInstance().queueChangeAuthKey(owner.cachedPwd);
        }
    }
}
