/*
 * Settings screen: clicks arrive at onClick and asynchronous results at handleMessage. Most rows
 * launch other activities. The gesture box opens the drawing dialog, and the drawing view reports
 * each finished pattern with MSG_RESET. handleMessage then either stores the pattern through
 * NinePointAuthUtil and closes the dialog, or shows an error and schedules a retry message. The
 * box is reset from whether NinePointAuthUtil holds a key, both at start and after each dismissal.
 */
package com.telritra.wifioverlook.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.NinePointLineView;
import com.telritra.wifioverlook.util.NinePointAuthUtil;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.module.update.UpdateProxy;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

/**
 * Settings and about, from home's slide menu: the app's version and its update check, feedback,
 * help (the guide), contact and sharing the app, and the gesture lock: checking it draws the pattern
 * (at least NinePointLineView.MIN_GESTURE_POINTS cells), unchecking it clears the pattern.
 */
public class SettingAct extends BaseActivity implements DialogInterface.OnDismissListener {
	private static final String TAG = "SettingAct";

	/** Set by a manual update check, so its result is shown once. */
	boolean showToastOnResult = false;

	CheckBox gestureBox;

	@Override
	public boolean handleMessage(Message msg) {
		// Update results that arrive when no manual check is in progress are dropped.
		if (msg.what == UpdateProxy.MSG_UPDATE_RESULT && showToastOnResult) {
			Logger.debug(TAG, "<func: handleMessage> update result:" + msg.obj);
			// Cleared first, so only one result is shown for each manual check.
			showToastOnResult = false;
			ToastUtil.show(this, String.valueOf(msg.obj), Toast.LENGTH_SHORT);
		} else if (msg.what == NinePointLineView.MSG_RESET) {
			String code = gestureView.getGestureCode();
			// A code string shorter than the minimum is rejected. For example, with a minimum of
			// 4, a 3-character code is not stored, while one of 4 or more is stored, marked
			// authenticated and the dialog closed.
			if (code.length() >= gestureView.MIN_GESTURE_POINTS) {
				NinePointAuthUtil.getInstance().setKey(code);
				NinePointAuthUtil.getInstance().setHasBeenAuth(true);
				gestureDialog.dismiss();
			} else {
				gestureView.setStatus(NinePointLineView.STATUS_ERROR);
				secondNoteText.setText("至少连接" + gestureView.MIN_GESTURE_POINTS + "个点，请重新绘制");
				secondNoteText.setVisibility(View.VISIBLE);
				// One second after the error, the handler receives R.id.rlNinePoint with arg1 -1,
				// and the branch below passes it to handleAuthDialogMsg.
				getHandler().sendMessageDelayed(getHandler().obtainMessage(R.id.rlNinePoint, -1, 0), 1000);
			}
		} else if (msg.what == R.id.rlNinePoint) {
			handleAuthDialogMsg(msg);
		}
		// Always false, whichever branch ran.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llUserFeedback:
			startActivity(new Intent(this, FeedbackAct.class));
			playStartAnim(this);
			break;
		case R.id.about_help_lay:
			openGuide("AboutAct");
			break;
		case R.id.tv_contact_us:
			startActivity(new Intent(this, ContactUsAct.class));
			playStartAnim(this);
			break;
		case R.id.cbIsGestureEnable:
			// The box has already toggled when the click arrives, so isChecked gives the new
			// state: checked opens the drawing dialog, unchecked clears the key.
			if (gestureBox.isChecked()) {
				createGestureDialog().setCancelable(true);
				noteText.setText("请绘制手势密码");
				// Set on every open. Whether a pattern was saved or the drawing was given up,
				// onDismiss then resets the box from the stored key, so giving up with no key
				// stored leaves it unchecked.
				gestureDialog.setOnDismissListener(this);
				gestureDialog.show();
			} else {
				// A null key is what initData and onDismiss read as the lock being off.
				NinePointAuthUtil.getInstance().setKey(null);
			}
			break;
		case R.id.llShare:
			ShareUtil.getInstance().shareApp(this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.activity_more);
		((ChildTitleBar) findViewById(R.id.setting_title_frame)).setTitle("设置");
		((TextView) findViewById(R.id.tv_verison_code)).setText("V" + app2.getPackageInfo().versionName);
		// The update button reports to its own SettingClickListener rather than to onClick.
		findViewById(R.id.btn_update).setOnClickListener(new SettingClickListener(this));
		findViewById(R.id.llUserFeedback).setOnClickListener(this);
		findViewById(R.id.about_help_lay).setOnClickListener(this);
		findViewById(R.id.tv_contact_us).setOnClickListener(this);
		findViewById(R.id.llShare).setOnClickListener(this);
		gestureBox = (CheckBox) findViewById(R.id.cbIsGestureEnable);
		// The box's state comes from the stored key and is not saved anywhere else.
		gestureBox.setChecked(NinePointAuthUtil.getInstance().getKey() != null);
		gestureBox.setOnClickListener(this);
	}

	/** A pattern drawn or the drawing given up: the box shows whether a pattern is set. */
	@Override
	public void onDismiss(DialogInterface dialog) {
		gestureBox.setChecked(NinePointAuthUtil.getInstance().getKey() != null);
	}
}
