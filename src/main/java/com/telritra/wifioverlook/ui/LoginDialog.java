/*
 * Modal dialog driven from HomeAct. setLoginType chooses whether the user field shows. Confirm
 * checks the fields, swaps the button row for a progress row and asks RouterManager to log in at
 * the current gateway. onHandleMessage receives each handler message and swaps the rows back when
 * a login outcome arrives. Views are looked up once in the constructor, so one instance can be
 * shown again and again.
 */
package com.telritra.wifioverlook.ui;

import android.app.Dialog;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

/**
 * Home's router login: asks for the credentials the router's login type needs (type 1: user name
 * and password, other types: the password alone) and logs in at the Wi-Fi gateway. Home passes
 * every message on; a login outcome ends the wait, and success closes the dialog.
 */
class LoginDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private static final String TAG = "LoginDialog";

	final HomeAct activity;
	private final View userFrame, buttonFrame, progressFrame;
	private final EditText userEdit, pwdEdit;
	/**
	 * Starts at 1, so until setLoginType runs the dialog asks for a user name as well as a
	 * password.
	 */
	private int loginType = 1;

	LoginDialog(HomeAct activity) {
		super(activity, R.style.dialog);
		this.activity = activity;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		// A touch outside leaves the dialog open; Back and Cancel still close it.
		setCanceledOnTouchOutside(false);
		userFrame = findViewById(R.id.ap_status_param_user_frame);
		buttonFrame = findViewById(R.id.ap_status_btn_frame);
		progressFrame = findViewById(R.id.ap_status_progress_frame);
		userEdit = (EditText) findViewById(R.id.ap_status_param_user);
		pwdEdit = (EditText) findViewById(R.id.ap_status_param_pwd);
		findViewById(R.id.ap_status_cancel).setOnClickListener(this);
		findViewById(R.id.user_clear).setOnClickListener(this);
		findViewById(R.id.ap_status_confirm).setOnClickListener(this);
		((CheckBox) findViewById(R.id.pwd_hide_swap)).setOnCheckedChangeListener(this);
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		attrs.width = DisplayConfig.getWidthWithMargin(activity);
		getWindow().setAttributes(attrs);
	}

	void setLoginType(int type) {
		Logger.debug(TAG, "<func: setLoginType> type:" + type);
		loginType = type;
		userFrame.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
		// Also brings back the button row, so a dialog left waiting from an earlier attempt shows
		// its buttons again.
		showWaiting(false);
	}

	private void showWaiting(boolean waiting) {
		buttonFrame.setVisibility(waiting ? View.GONE : View.VISIBLE);
		progressFrame.setVisibility(waiting ? View.VISIBLE : View.GONE);
	}

	/** A login outcome ends the wait; success closes the dialog. */
	void onHandleMessage(Message msg) {
		// The first code ends the wait and also closes the dialog. The four codes below only bring
		// the buttons back so the user can try again. Every other message is ignored, since all of
		// them are passed in here.
		switch (msg.what) {
		case -17887216:
			showWaiting(false);
			dismiss();
			break;
		case -17887215:
		case -17887228:
		case -17887230:
		case -17887231:
			showWaiting(false);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ap_status_cancel:
			dismiss();
			break;
		case R.id.user_clear:
			userEdit.setText("");
			break;
		case R.id.ap_status_confirm:
			// For type 1 the user name is trimmed, while the password is taken exactly as typed,
			// spaces included; other types send an empty user name.
			String user = loginType == 1 ? userEdit.getText().toString().trim() : "";
			String pwd = pwdEdit.getText().toString();
			// The user name is checked first: a type 1 login with both fields empty asks only for
			// the user name, and the wait starts only when both checks pass.
			if (loginType == 1 && user.length() == 0) {
				ToastUtil.show(activity, "请输入用户名", Toast.LENGTH_SHORT);
			} else if (pwd.length() == 0) {
				ToastUtil.show(activity, "请输入密码", Toast.LENGTH_SHORT);
			} else {
				// The buttons are hidden before the request goes out, so Confirm can't be pressed
				// again until onHandleMessage restores them.
				showWaiting(true);
				RouterManager.getInstance().connectRouter(
						RouterManagerApplication.getInstance2().getDeviceInfo().apInfo.gateway, user, pwd);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// TYPE_CLASS_TEXT stays and only the variation changes: checked shows the characters,
		// unchecked masks them.
		pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
				| (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
		// Changing the input type can move the cursor, so it is put back at the end of the text.
		pwdEdit.setSelection(pwdEdit.length());
	}
}
