/*
 * Save button handler of the password dialog. It validates the typed password, then closes the
 * dialog, shows a wait dialog and asks RouterManager to change the password for the current user
 * name.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.ToastUtil;

class SavePasswordClickListener implements View.OnClickListener {
	final RouterFragment fragment;
	
	SavePasswordClickListener(RouterFragment activity) {
		this.fragment = activity;
	}

	@Override
	public void onClick(View v) {
        // Input "  abc  " trims to "abc"; an empty result or one equal to the stored password only
        // shows a toast.
        String newPassword = fragment.passwordEdit.getText().toString().trim();
        if (newPassword.equals("")) {
        	ToastUtil.show(fragment.homeActivity, fragment.getString(R.string.param_password_info), Toast.LENGTH_SHORT);
            return;
        } else if (RouterManager.getInstance().routerInfo != null && RouterManager.getInstance().routerInfo.password != null && 
        		newPassword.equals(RouterManager.getInstance().routerInfo.password)){
        	ToastUtil.show(fragment.homeActivity, fragment.getString(R.string.ap_device_same_pwd_prompt), Toast.LENGTH_SHORT);
            return;
        }

        // The text was read before this dismissal, which matters because dismissal clears
        // passwordEdit; RouterFragment.handleMessage later closes the wait dialog on the result.
        fragment.dismissPasswordDialog();
        DialogUtil.showWaitDialog(fragment.homeActivity);
        RouterManager.getInstance().onChangePasswd(RouterManager.getInstance().routerInfo.userName, newPassword);
    }
}
