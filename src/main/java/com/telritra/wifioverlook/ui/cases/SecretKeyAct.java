/*
 * Activity that shows the stored credentials of one router and lets the user share or change them.
 * initViews reads the router object from the intent and fills the fields. The share buttons pass a
 * labelled text to ShareUtil. The modify buttons open one dialog, built on first use, whose Save
 * button gets SecretKeyPwdSaveListener or ManagerPwdClickListener. Replies come back through
 * handleMessage, which closes the wait dialog and, on success, writes cachedPwd into routerInfo
 * and the view.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.model.WifiConnector;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.util.DialogUtil;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

/**
 * Keys of a router from the login history (extra "routerInfo"): the Wi-Fi key, the admin user and
 * password and, when the router dials PPPoE, its user and password. Each can be shared; the Wi-Fi
 * key and the admin password can be changed through RouterManager, whose replies update the view.
 */
public class SecretKeyAct extends BaseActivity {
	static final String TAG = "SecretKeyAct";
	/**
	 * Shown in place of an empty Wi-Fi key or admin password; share treats it as ordinary text.
	 */
	private static final String NO_PASSWORD = "无密码";

	ApInfo routerInfo;
	EditText pwdEdit;
	/**
	 * The password last entered in the dialog; a success reply shows it.
	 */
	String cachedPwd = "";

	private TextView connectPwdText;
	private TextView managerUserText;
	private TextView managerPwdText;
	private View pppoeFrame;
	private TextView pppoeUserText;
	private TextView pppoePwdText;
	private Dialog pwdDialog;
	private View dialogView;
	private TextView pwdHintText;

	@Override
	protected void initViews() {
		super.initViews();
		setContentView(R.layout.activity_secret_key);
		// Null when the intent has no "routerInfo" extra; showKeys then only hides the PPPoE
		// frame.
		routerInfo = (ApInfo) getIntent().getSerializableExtra("routerInfo");

		ChildTitleBar titleBar = (ChildTitleBar) findViewById(R.id.secret_key_title_frame);
		titleBar.setTitle("密钥");
		connectPwdText = (TextView) findViewById(R.id.connect_pwd);
		managerUserText = (TextView) findViewById(R.id.manager_user);
		managerPwdText = (TextView) findViewById(R.id.manager_pwd);
		pppoeFrame = findViewById(R.id.pppoe_frame);
		pppoeUserText = (TextView) findViewById(R.id.pppoe_user);
		pppoePwdText = (TextView) findViewById(R.id.pppoe_pwd);

		findViewById(R.id.send_connect_pwd).setOnClickListener(this);
		findViewById(R.id.modify_connect_pwd).setOnClickListener(this);
		findViewById(R.id.send_manager_pwd).setOnClickListener(this);
		findViewById(R.id.modify_manager_pwd).setOnClickListener(this);
		findViewById(R.id.send_pppoe_pwd).setOnClickListener(this);
		showKeys();
	}

	/**
	 * The same fields RouterInfoFragment shows: authKey is the Wi-Fi key, userName and password the
	 * admin user and password, pppoeUser and pppoePassword the PPPoE user and password.
	 */
	private void showKeys() {
		if (routerInfo == null) {
			Logger.warn(TAG, "<func: showKeys> routerInfo is null.");
			pppoeFrame.setVisibility(View.GONE);
			return;
		}
		// EmptyUtil decides what counts as empty. The admin user and the PPPoE fields have no
		// placeholder and can show blank.
		connectPwdText.setText(EmptyUtil.isEmpty(routerInfo.authKey) ? NO_PASSWORD : routerInfo.authKey);
		managerUserText.setText(routerInfo.userName);
		managerPwdText.setText(EmptyUtil.isEmpty(routerInfo.password) ? NO_PASSWORD : routerInfo.password);
		// RouterManager.isPppoeEnabled decides from routerInfo whether the PPPoE row appears at
		// all.
		if (RouterManager.isPppoeEnabled(routerInfo)) {
			pppoeFrame.setVisibility(View.VISIBLE);
			pppoeUserText.setText(routerInfo.pppoeUser);
			pppoePwdText.setText(routerInfo.pppoePassword);
		} else {
			pppoeFrame.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_connect_pwd:
			// Each share also passes the TextView holding the password, so the emptiness check
			// covers the password alone. For example, a set admin user with a blank admin password
			// is refused.
			share("连接密码:  " + connectPwdText.getText(), connectPwdText);
			break;
		case R.id.modify_connect_pwd:
			// The boolean picks the hint: true gives the Wi-Fi key the 8~32 hint, false gives the
			// admin password the 6~12 hint.
			showPwdDialog(new SecretKeyPwdSaveListener(this), true);
			break;
		case R.id.send_manager_pwd:
			share("用户名:  " + managerUserText.getText() + "\n管理密码:  " + managerPwdText.getText(), managerPwdText);
			break;
		case R.id.modify_manager_pwd:
			showPwdDialog(new ManagerPwdClickListener(this), false);
			break;
		case R.id.send_pppoe_pwd:
			share("用户名:  " + pppoeUserText.getText() + "\nPPPoE密码:  " + pppoePwdText.getText(), pppoePwdText);
			break;
		default:
			break;
		}
	}

	private void share(String text, TextView pwdText) {
		// Compares the trimmed shown text with the empty string, so whitespace alone counts as
		// empty while the placeholder is not empty and passes.
		if (pwdText.getText().toString().trim().equals("")) {
			ToastUtil.show(this, "您的分享密码为空", Toast.LENGTH_SHORT);
		} else {
			ShareUtil.getInstance().shareTextMsg(this, "分享到", text, false);
		}
	}

	/**
	 * One dialog serves both passwords; the save listener and the length hint are set on each call.
	 */
	private void showPwdDialog(View.OnClickListener saveListener, boolean longPwd) {
		// Built once, on first use; later calls only replace the Save listener and the hint below,
		// so whichever modify button was pressed last decides which password Save changes.
		if (pwdDialog == null) {
			pwdDialog = new Dialog(this, R.style.dialog);
			pwdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pwdDialog.setCancelable(true);
			pwdDialog.setCanceledOnTouchOutside(false);
			// Inflated with no parent; setContentView below attaches it to the dialog.
			dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_remark, null);
			((TextView) dialogView.findViewById(R.id.ap_list_connect_ssid)).setText(getString(R.string.ap_device_modify_pwd));
			pwdHintText = (TextView) dialogView.findViewById(R.id.ap_list_pwd_hint);
			pwdHintText.setVisibility(View.VISIBLE);
			pwdEdit = (EditText) dialogView.findViewById(R.id.new_remark_edit);
			dialogView.findViewById(R.id.save_cancel).setOnClickListener(new SaveCancelClickListener(this));
			// Set once, so the same dismiss listener serves both passwords.
			pwdDialog.setOnDismissListener(new DialogDismissListener(this));
			pwdDialog.setContentView(dialogView);
			WindowManager.LayoutParams lp = pwdDialog.getWindow().getAttributes();
			lp.width = DisplayConfig.getWidthWithMargin(this);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		((Button) dialogView.findViewById(R.id.save_confirm)).setOnClickListener(saveListener);
		// The range hint is placed on the separate hint text, not on the edit field.
		pwdHintText.setHint(longPwd ? "8~32位 字母, 数字, 下划线" : "6~12位 字母, 数字, 下划线");
		pwdDialog.show();
	}

	/**
	 * Does nothing when the dialog was never built or is already hidden.
	 */
	final void dismissDialog() {
		if (pwdDialog != null && pwdDialog.isShowing()) {
			pwdDialog.dismiss();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case -17887056: // Wi-Fi key changed: the phone's saved key for this router follows
			DialogUtil.dismissWaitDialog();
			// routerInfo and the view take cachedPwd, not anything from the reply, so cachedPwd
			// must hold the entered key before the request goes out.
			routerInfo.authKey = cachedPwd;
			connectPwdText.setText(cachedPwd);
			// The phone's saved Wi-Fi configuration for this router's MAC is given the new key as
			// well.
			WifiConnector.saveWifiConfig(this, routerInfo.mac, null, cachedPwd);
			ToastUtil.show(this, getString(R.string.ap_device_modify_pwd_success), Toast.LENGTH_SHORT);
			break;
		case -17887184: // admin password changed
			DialogUtil.dismissWaitDialog();
			routerInfo.password = cachedPwd;
			managerPwdText.setText(cachedPwd);
			ToastUtil.show(this, getString(R.string.ap_device_modify_pwd_success), Toast.LENGTH_SHORT);
			break;
		// Both failure codes close the wait dialog and show the same failure toast; routerInfo and
		// the view keep their old values.
		case -17887055:
		case -17887183:
			DialogUtil.dismissWaitDialog();
			ToastUtil.show(this, getString(R.string.ap_device_modify_pwd_fail), Toast.LENGTH_SHORT);
			break;
		default:
			break;
		}
		// false for every code.
		return false;
	}
}
