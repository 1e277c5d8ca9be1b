/*
 * Runs a router check-up screen: on the first window focus it shows a progress dialog and calls
 * RouterManager.startToGetBugList, and handleMessage reacts to the bug-list, fix and password
 * messages by updating shared state and redrawing. The list comes from bugList plus two built-in
 * entries driven by newUser (default password) and blacklistMode. It is grouped into manual,
 * automatic and secure sections held in listItems, which QuestionListAdapter reads directly. Fix
 * progress compares the current count of severity-2 entries with a baseline taken when the list
 * appears. A dialog, built once and reused, shows the router's login and takes a new password.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.SecurityConstants;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.common.DisplayConfig;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.QuestionListAdapter;
import com.telritra.wifioverlook.util.DefaultLoginUtil;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class OneKeyRestoreAct extends BaseActivity {
	static final String TAG14 = "OneKeyRestoreAct";

	private ChildTitleBar titleBar;
	private View resultFrame;
	private TextView resultPrompt;
	private Button startButton;
	private ListView listView;

	// Message that refreshes the list.
	public static final int MSG_REFRESH_LIST = 161061121;

	public static final boolean DEBUG = false;

	public static final String KEY_TYPE = "type";
	public static final String KEY_TYPE_TITLE = "typeTitle";
	public static final String KEY_TYPE_CONTENT = "typeContent";
	public static final String KEY_VALUE = "value";
	public static final String KEY_AUTO = "auto";
	public static final String KEY_SELECT = "select";
	public static final String KEY_MANUAL = "manual";

	public static final int ITEM_TYPE_TITLE = 1;
	public static final int ITEM_TYPE_CONTENT = 2;

	/**
	 * Holds the manager's vector by reference, so severity changes made there show up here when
	 * the list is rebuilt or the fix counters run.
	 */
	Vector<SecurityConstants> bugList = RouterManager.getInstance().bugList2;
	/**
	 * Passed to the adapter in initData and only cleared and refilled in place, so the adapter
	 * keeps the same list and notifyDataSetChanged is enough to redraw it.
	 */
	List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
	/**
	 * Both lists are refilled by each rebuildListItems: severity 2 goes to securityList, every
	 * other severity to autoFixList.
	 */
	List<SecurityConstants> autoFixList = new ArrayList<SecurityConstants>();
	List<SecurityConstants> securityList = new ArrayList<SecurityConstants>();
	private TextView userNameText;
    private TextView passwordText;
    EditText passwordEdit;
	/**
	 * Starts true, is re-read in initData and again after a successful password change.
	 */
	private boolean newUser = true;
	private boolean firstFocus = true;
	private QuestionListAdapter adapter;
	/**
	 * Baseline pair for getFixedCount: the number of severity-2 entries and the adapter's selected
	 * count at the moment the list was set up.
	 */
	private int initFixedCount;
	private int initSelectedCount;
	/**
	 * Starts true and is only changed by updateBlacklistMode.
	 */
	private boolean blacklistMode = true;
	private boolean supportsWhitelist;
	private boolean supportsBlacklist;

	private Dialog mPasswordDialog;
	ApInfo routerConfig;

	@Override
	public boolean handleMessage(Message msg) {
		// Each branch that changes state rebuilds listItems before notifying the adapter, because
		// the adapter draws straight from that list.
		switch (msg.what) {
		case -17887088: // fix bug started
			Logger.debug(TAG14, "<File: OneKeyRestoreAct  Func: handleMessage> MSG_FIX_BUG_STARTED.");
			rebuildListItems();
			adapter.notifyDataSetChanged();
			break;
		case -17887087: // fix bug finished
			Logger.debug(
					TAG14,
					"<func: handleMessage> MSG_FIX_BUG_FINISHED  mInitSelectedCount : "
							+ initSelectedCount + "  FixedCount : "
							+ getFixedCount());
			// Fixing counts as finished when the entries that became severity 2 equal the number
			// selected. Example: 3 selected, baseline 2, now 5 severity-2 entries gives 5-2=3, so
			// the adapter is set to state 2, everything is deselected and the baseline is reset to
			// 5.
			if (initSelectedCount == getFixedCount()) {
				adapter.setRestoreState(2);
				adapter.selectAll(false);
				initFixedCount();
			}
			rebuildListItems();
			adapter.notifyDataSetChanged();
			break;
		// Success and failure share one path, so the progress dialog closes and the screen updates
		// whichever arrives.
		case -17887072: // bug list received
		case -17887071: // bug list request failed
			Logger.debug(TAG14,
					"<File: OneKeyRestoreAct  Func: handleMessage> MSG_GET_BUG_LIST_OK/FAILED.");
			handleExaminationFinish();
			break;
		/**
		 * Call this message to refresh the list. It requires no parameter.
		 */
		case MSG_REFRESH_LIST:
			refreshList();
			break;
		/**
		 * Router blacklist mode may have changed.
		 */
		case -17887200:
			// Rebuilds only when the mode actually flipped.
			if (updateBlacklistMode()) {
				rebuildListItems();
				adapter.notifyDataSetChanged();
			}
			break;
		case -17887184: // password changed
			Logger.debug(TAG14, "<func: handleMessage> recv RouterManager.MSG_CHANGE_PASSWD_OK msg.");
			DialogUtil.dismissProgressDialog();
			ToastUtil.show(OneKeyRestoreAct.this,
					getString(R.string.ap_device_modify_pwd_success),
					Toast.LENGTH_SHORT);
			// Re-reading the flag moves the password row from the manual section to the secure one
			// on the rebuild below.
			loadDefaultPasswordFlag();
			rebuildListItems();
			adapter.notifyDataSetChanged();
			break;
		case -17887183: // password change failed
			Logger.debug(TAG14, "<func: handleMessage> recv RouterManager.MSG_CHANGE_PASSWD_FAILED msg.");
			DialogUtil.dismissProgressDialog();
			ToastUtil.show(OneKeyRestoreAct.this,
					getString(R.string.ap_device_modify_pwd_fail),
					Toast.LENGTH_SHORT);
			break;
		default:
			break;
		}
		return false;

	}

	/**
	 * Hides the start button and list while waiting; the outcome is handled when a bug-list
	 * received or failed message reaches handleMessage.
	 */
	private void startExamination() {
		Logger.debug(TAG14,
				"<File: OneKeyRestoreAct  Func: startExanimation> enter.");
		DialogUtil.showProgressDialog((Context) this);
	     resultFrame.setVisibility(View.VISIBLE);
	        startButton.setVisibility(View.GONE);
	        listView.setVisibility(View.GONE);
		RouterManager.getInstance().startToGetBugList();
	}

	private void handleExaminationFinish() {
		DialogUtil.dismissProgressDialog();
		int bugCount = RouterManager.getInstance().getRouterBugNumber();
		Logger.debug(TAG14,
				"<File: OneKeyRestoreAct  Func: handleExaminationFinish>  bugCount : "
						+ bugCount);
		// The two built-in manual items count as problems. Example: 0 router bugs with a default
		// password and blacklist mode gives 2, so the list is shown instead of the all-clear
		// prompt, which appears only when all three are absent.
		if (newUser) {
			bugCount += 1;
		}
		if (blacklistMode) {
			bugCount += 1;
		}

		if (bugCount == 0) {
	        resultFrame.setVisibility(View.VISIBLE);
	        startButton.setVisibility(View.VISIBLE);
	        listView.setVisibility(View.GONE);
			resultPrompt.setText("恭喜，您的路由器身体倍儿棒!");
		} else {
			resultFrame.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			// Re-reads the manager's field so the screen uses whichever vector it now holds.
			bugList = RouterManager.getInstance().bugList2;
			rebuildListItems();
			// initFixedCount reads the selected count before selectAll, so refreshList afterwards
			// retakes initSelectedCount with every item selected.
			initFixedCount();
			adapter.selectAll(true);
			refreshList();
		}
	}

	private void initFixedCount() {
		initFixedCount = 0;
		for (int i = 0; i < bugList.size(); i++) {
			if (bugList.get(i).severity == 2) {
				initFixedCount++;
			}
		}
		Logger.debug(TAG14, "<func: initFixedCount> mInitFixedCount : "
				+ initFixedCount);
		initSelectedCount = adapter.getSelectedCount();
	}
	
	/**
	 * Returns how many entries became severity 2 since the baseline; the result goes below zero if
	 * severity-2 entries drop away.
	 */
	public int getFixedCount() {
		int fixedCount = 0;
		for (int i = 0; i < bugList.size(); i++) {
			if (bugList.get(i).severity == 2) {
				fixedCount++;
			}
		}
		Logger.debug(TAG14, "<func: getFixedCount> count : "
				+ fixedCount + "  mInitFixedCount : " + initFixedCount);
		return fixedCount - initFixedCount;
	}
    @Override
    public void onClick(View v) {
        if (v == startButton) {
            startExamination();
        }
    }
	
	

	/**
	 * The dialog and its text views are created on the first call only; later calls reuse them and
	 * just refill the login fields.
	 */
	public void showPasswordDialog() {
		if (mPasswordDialog == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater
					.inflate(R.layout.dialog_modify_init_password, null);
			Button cancelBtn = (Button) view.findViewById(R.id.save_cancel);
			Button confirmBtn = (Button) view.findViewById(R.id.save_confirm);
			userNameText = (TextView) view.findViewById(R.id.old_user);
			passwordText = (TextView) view.findViewById(R.id.old_pwd);
			passwordEdit = (EditText) view.findViewById(R.id.new_pwd_edit);
			CheckBox showPassword = (CheckBox) view.findViewById(R.id.new_pwd_swap);
			showPassword
					.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
			cancelBtn.setOnClickListener(new OneKeyRestoreClickListener(this));
			confirmBtn.setOnClickListener(new PasswordSubmitClickListener(this));

			// Back cancels the dialog but touches outside it do not, and the keyboard is requested
			// as soon as it shows.
			mPasswordDialog = new Dialog(this, R.style.dialog);
			mPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mPasswordDialog.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
			mPasswordDialog.setCancelable(true);
			mPasswordDialog.setCanceledOnTouchOutside(false);
			mPasswordDialog.setContentView(view);
			mPasswordDialog
					.setOnDismissListener(new ClearPasswordOnDismissListener(
							this));
			WindowManager.LayoutParams lp = mPasswordDialog
					.getWindow().getAttributes();
			lp.width = DisplayConfig.getWidthWithMargin(this);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			mPasswordDialog.getWindow().setAttributes(lp);
		}
		// The login is filled in only when the config and both strings are non-null; otherwise the
		// views keep their previous text.
		if ((routerConfig != null) && (routerConfig.userName != null)
				&& (routerConfig.password != null)) {
			userNameText.setText(routerConfig.userName);
			passwordText.setText(routerConfig.password);
		}
		mPasswordDialog.show();
	}

	/**
	 * Does nothing when the dialog was never built or is already hidden.
	 */
	void dismissPasswordDialog() {
		if ((mPasswordDialog != null) && (mPasswordDialog.isShowing())) {
			mPasswordDialog.dismiss();
		}
	}

	/**
	 * Each call starts a new BugCheckThread and keeps no reference to it.
	 */
	public void startBackgroundThread() {
		BugCheckThread bgThread = new BugCheckThread(this);
		bgThread.start();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.activity_onekey_restore);
		titleBar = (ChildTitleBar) findViewById(R.id.restore_title_frame);
		titleBar.setTitle("路由器修复");
		/* 获取路由器支持的特性 */
		supportsWhitelist = RouterManager.getInstance()
				.supportsBlackListQuery();
		supportsBlacklist = RouterManager.getInstance().canSetFilter();
		resultFrame = findViewById(R.id.resultFrame);
		resultPrompt = (TextView) findViewById(R.id.tvResultPrompt);
		startButton = (Button) findViewById(R.id.btnStartExamination);
		listView = (ListView)findViewById(R.id.restore_list_view);
		// The adapter is bound to listItems here, before any message can rebuild the list.
		adapter = new QuestionListAdapter(this, listItems);
		listView.setAdapter(adapter);
		routerConfig = RouterManager.getInstance().routerInfo;
		loadDefaultPasswordFlag();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The return value is ignored here, so the flag updates but the list is not rebuilt until
		// the next rebuildListItems.
		updateBlacklistMode();
	}

	private void loadDefaultPasswordFlag() {
		newUser = DefaultLoginUtil.isDefaultPassword();
	}

	/**
	 * Returns true only when the flag flips: filterMode 1 clears it, 0 sets it, and other values
	 * leave it as it is. Without both capabilities the flag is forced false and no change is
	 * reported, even if it was true.
	 */
	private boolean updateBlacklistMode() {
		boolean changed = false;
		if ((supportsWhitelist) && (supportsBlacklist)) {
			if (routerConfig != null) {
				switch (routerConfig.filterMode) {
				case 1:
					if (blacklistMode) {
						blacklistMode = false;
						changed = true;
					}
					break;
				case 0:
					if (!blacklistMode) {
						blacklistMode = true;
						changed = true;
					}
					break;
				}
			}
		} else {
			blacklistMode = false;
		}
		return changed;
	}

	@Override
	protected void initViews() {
	    startButton.setOnClickListener(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs the check once, on the first focus gain only; later focus changes do nothing.
		if ((this.firstFocus) && (hasFocus)) {
			this.firstFocus = false;
			startExamination();
		}
	}

	/**
	 * Rows are maps whose KEY_TYPE marks a title or content row. Content rows carry a
	 * SecurityConstants under KEY_VALUE and a KEY_AUTO flag. Manual rows add KEY_MANUAL 1 for the
	 * password or 2 for the filter mode, and automatic rows start with KEY_SELECT true.
	 */
	private void rebuildListItems() {
		listItems.clear();
		autoFixList.clear();
		securityList.clear();

		for (SecurityConstants item : bugList) {
			if (item.severity == 2) {
				securityList.add(item);
			} else {
				autoFixList.add(item);
			}
		}

		// The manual heading appears only when at least one of the two manual rows below follows
		// it.
		if ((newUser) || (blacklistMode)) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(KEY_TYPE, KEY_TYPE_TITLE);
			item.put(KEY_VALUE, "手动修复项");
			listItems.add(item);
		}
		if (newUser) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(KEY_TYPE, KEY_TYPE_CONTENT);
			item.put(KEY_AUTO, false);
			SecurityConstants securityItem = new SecurityConstants();
			securityItem.severity = 0;
			securityItem.alias = "登录密码使用默认密码";
			securityItem.description = "您的路由器密码安全等级较低，很容易被黑客攻击";
			item.put(KEY_VALUE, securityItem);
			item.put(KEY_MANUAL, 1);
			listItems.add(item);
		}
		if (blacklistMode) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(KEY_TYPE, KEY_TYPE_CONTENT);
			item.put(KEY_AUTO, false);
			SecurityConstants securityItem = new SecurityConstants();
			securityItem.severity = 0;
			securityItem.alias = "路由器当前为黑名单模式";
			securityItem.description = "您的路由器为黑名单模式，有被别人蹭网的威胁";
			item.put(KEY_VALUE, securityItem);
			item.put(KEY_MANUAL, 2);
			listItems.add(item);
		}
		if (autoFixList.size() > 0) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(KEY_TYPE, KEY_TYPE_TITLE);
			item.put(KEY_VALUE, "自动修复项");
			listItems.add(item);
			for (SecurityConstants o : autoFixList) {
				Map<String, Object> elem = new HashMap<String, Object>();
				elem.put(KEY_TYPE, KEY_TYPE_CONTENT);
				elem.put(KEY_AUTO, true);
				elem.put(KEY_SELECT, true);
				elem.put(KEY_VALUE, o);
				listItems.add(elem);
			}
		}
		// Each of the three conditions matches one group of rows added below, so this heading is
		// never shown with nothing under it.
		if ((securityList.size() > 0) || (!newUser)
				|| (((supportsBlacklist) || (supportsWhitelist)) && (!blacklistMode))) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put(KEY_TYPE, KEY_TYPE_TITLE);
			item.put(KEY_VALUE, "安全");
			listItems.add(item);
			if (securityList.size() > 0) {
				for (SecurityConstants o : securityList) {
					Map<String, Object> elem = new HashMap<String, Object>();
					elem.put(KEY_TYPE, KEY_TYPE_CONTENT);
					elem.put(KEY_VALUE, o);
					elem.put(KEY_AUTO, false);
					listItems.add(elem);
				}
			}
			if (!newUser) {
				Map<String, Object> securityItem = new HashMap<String, Object>();
				securityItem.put(KEY_TYPE, KEY_TYPE_CONTENT);
				securityItem.put(KEY_AUTO, false);
				SecurityConstants item2 = new SecurityConstants();
				item2.severity = 2;
				item2.alias = "登录密码不使用默认密码";
				item2.description = "您的路由器密码安全等级较高，不容易被黑客攻击";
				securityItem.put(KEY_VALUE, item2);
				listItems.add(securityItem);
			}
			if (((supportsBlacklist) || (supportsWhitelist))
					&& (!blacklistMode)) {
				Map<String, Object> securityItem = new HashMap<String, Object>();
				securityItem.put(KEY_TYPE, KEY_TYPE_CONTENT);
				securityItem.put(KEY_AUTO, false);
				SecurityConstants item2 = new SecurityConstants();
				item2.severity = 2;
				item2.alias = "路由器当前为白名单模式";
				item2.description = "您的路由器为白名单模式，杜绝了别人蹭网的可能";
				securityItem.put(KEY_VALUE, item2);
				listItems.add(securityItem);
			}
		}
	}

	/**
	 * True on the first severity-0 entry; other severities do not count, and an empty list gives
	 * false.
	 */
	public boolean hasUnfixedItems() {
		boolean isOK;
		for (SecurityConstants item : bugList) {
			if (item.severity == 0) {
				isOK = true;
				return isOK;
			}
		}

		isOK = false;
		return isOK;
	}

	/**
	 * Retakes the selected-count baseline before redrawing, so calling it changes the target that
	 * the fix-finished check compares against.
	 */
	private void refreshList() {
		initSelectedCount = adapter.getSelectedCount();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Replaces the shared vector's contents with ten entries, with severity 0 at even indices and
	 * 2 at odd ones, five of each; because the vector is shared, the manager's list changes too.
	 */
	void loadTestData() {
		bugList.clear();
		for (int i = 0; i < 10; i++) {
			SecurityConstants securityItem = new SecurityConstants();
			if (i % 2 == 0) {
				securityItem.severity = 0;
			} else {
				securityItem.severity = 2;
			}
			securityItem.alias = "Main--" + (i + 1);
			securityItem.description = "Second--" + (i + 1);
			securityItem.visible = true;
			bugList.add(securityItem);
		}
	}

}
