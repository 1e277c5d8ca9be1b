/*
 * Checks the new password typed in the activity's dialog. If it is well formed and differs from
 * the stored one, the listener closes the dialog, shows the wait dialog and asks the router
 * manager to change the password for the stored user name.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.ToastUtil;

class PasswordSubmitClickListener implements
		android.view.View.OnClickListener {
	final OneKeyRestoreAct activity;

	PasswordSubmitClickListener(OneKeyRestoreAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String password = activity.passwordEdit.getText().toString().trim();
		if (password.equals("")) {
			ToastUtil.show(activity, activity.getString(R.string.param_password_info), Toast.LENGTH_SHORT);
		} else {
			// 验证密码格式是否正确
			boolean matchResult = password.matches("^[0-9A-Za-z_]{6,12}$");
			if (!matchResult) {
				ToastUtil.show(activity, "密码格式不正确，请重新输入一个试试", Toast.LENGTH_SHORT);
			} else {
				// A new password equal to the stored one only shows a prompt and sends nothing.
				if((activity.routerConfig != null && activity.routerConfig.password != null) && password.equals(activity.routerConfig.password)){
					ToastUtil.show(activity, activity.getString(R.string.ap_device_same_pwd_prompt), Toast.LENGTH_SHORT);
				}else{
					activity.dismissPasswordDialog();
					DialogUtil.showWaitDialog((Context) activity);
					RouterManager.getInstance().onChangePasswd(activity.routerConfig.userName,
							password);
				}
			}
		}
	}
}
