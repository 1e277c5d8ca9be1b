/*
 * Hosts one router-management page at a time, picked by a page-title string from the launching
 * intent, and shows a note bar when Wi‑Fi is down or connected to a network other than the
 * logged-in router's. The page is not attached in onCreate: the first window focus shows a dialog
 * and posts MSG_SHOW_FRAGMENT, and handleMessage then builds the fragment through
 * showCurrentFragment. The handler is created in onResume and handed to the application object, so
 * Wi‑Fi and router events reach handleMessage. There the activity acts on its own codes and
 * forwards every message to the fragment whose title matches currentPage; onClick routes views the
 * same way.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.RouterService;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.HomeAct;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.util.DialogUtil;
import com.telritra.wifioverlook.util.ShareUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由器管理界面
 */
public class RouterMgrAct extends FragmentActivity implements Handler.Callback, View.OnClickListener {

	/**
	 * Stays null until the first onResume; onWindowFocusChanged posts to it and relies on resume
	 * having run before focus arrives.
	 */
	protected Handler handler;
	protected RouterManagerApplication app;
	private LayoutInflater inflater;

	private View noteView;
	private Button actionButton;
	private TextView warnInfoText;
	private Button rightButton;

	private Vibrator vibrator;
	private SensorManager sensorManager;

	private ChildTitleBar titleBar;
	/**
	 * Title of the page on screen. Every dispatch compares it with the page title strings; a null
	 * value, set on back, stops all forwarding to fragments.
	 */
	private String currentPage;
	private final String TAG = "RouterMgrAct";

	/*
	 * Fragments
	 */
	private StationInfoFragment stationFragment;
	private RouterInfoFragment routerInfoFragment;
	private BlackWhiteListFragment blackWhiteFragment;
	private FlowFragment flowFragment;
	private RouterOptimizeFragment optimizeFragment;
	private RouterScoreFragment scoreFragment;

	private List<String> pageTitles;

	/**
	 * Cleared on the first focus gain, so the dialog and the deferred page load happen once per
	 * activity instance.
	 */
	private boolean firstFocus = true;
	/**
	 * Starts from the intent extra (default true) and is then overwritten from the router's
	 * filterMode in onResume; it is passed to the fragments and to SwitchModeAct.
	 */
	private boolean isBlackList = true;
	private boolean whiteBlackMode = false;
	private ShakeDetector shakeDetector = null;

	public RouterMgrAct() {
		this.pageTitles = new ArrayList<String>();
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			whiteBlackMode = intent.getBooleanExtra("isToWhiteBlack", false);
		}
		currentPage = getString(R.string.ap_status_station_info);
		showCurrentFragment();

		stationFragment.showBlackPage(whiteBlackMode);
	}

	@Override
	public boolean handleMessage(final Message msg) {
		boolean isConsumed = true;
		Logger.log(TAG, "<func: handleMessage> recv msg, what:" + msg.what);
		switch (msg.what) {
		case -17887231:
			if (DialogUtil.isShowing()) {
				DialogUtil.dismiss();
			}
			break;
		case -17887200:
			updateBlackListMode();
			break;
		case -17887199:
			if (DialogUtil.isShowing())
			{
				DialogUtil.dismiss();
			}

			break;
		case MSG_SHOW_FRAGMENT:
			reloadPage();
			break;
		case WifiManagerHelper.EVENT_WIFI_STATE:// wifi状态发生变化

			// Updates the note bar and the fragment's buttons right away, before the delayed check
			// scheduled below.
			checkLoginState();

			WifiStatus status = RouterManagerApplication.getInstance2().getDeviceInfo();
			Logger.log(TAG, "<func: handleMessage> recv wifi state changed msg, connected:" + status.connected);

			// Returns true at once, which skips both the note-bar scheduling and the forwarding to
			// the fragment.
			if (status == null || status.apInfo == null || RouterManager.getInstance() == null || RouterManager.getInstance().routerInfo == null) {
				Logger.log(TAG, "<func: handleMessage> status == null || status.apInfo == null || RouterManager.getInstance() == null || RouterManager.getInstance().routerInfo == null");
				return isConsumed;
			}

			// Past the check above, this runs when Wi‑Fi is not connected. The warning is delayed
			// 5000 ms through a message whose code is the note view's id, so a drop that recovers
			// within that time is cancelled by removeMessages below.
			if (!status.connected || status.apInfo == null
					|| RouterManager.getInstance() == null
					|| RouterManager.getInstance().routerInfo == null) {
				
				handler.sendEmptyMessageDelayed(R.id.rlNoteInfo, 5000);
				
				break;
			}
			// The SSID is compared case-insensitively with the router the manager holds, so "Home"
			// and "home" count as the same network.
			if (status.apInfo.ssid.equalsIgnoreCase(RouterManager.getInstance().routerInfo.ssid) == false) {
				
				handler.sendEmptyMessageDelayed(R.id.rlNoteInfo, 5000);
				
				break;
			}

			// wifi已连接，且ssid一致
			noteView.setVisibility(View.GONE);
			// Cancels any pending delayed warning, so a reconnect within 5 s keeps the bar hidden.
			handler.removeMessages(R.id.rlNoteInfo);
			break;
		case R.id.rlNoteInfo:

			// Fires 5 s after a drop or SSID change and reads the connection again at that moment
			// to choose the connect or the login texts. The button text chosen here later decides
			// which path onClick takes.
			WifiStatus status1 = RouterManagerApplication.getInstance2().getDeviceInfo();
			Logger.log(TAG, "<func: handleMessage> recv wifi state changed msg, connected:" + status1.connected);

			if (!status1.connected)
			{
				warnInfoText.setText(getString(R.string.network_error_prompt_disconnect));
				actionButton.setText(getString(R.string.network_error_prompt_to_connect));

				ToastUtil.show(this, "WiFi连接断开", 0);
			}
			else
			{
				warnInfoText.setText(getString(R.string.network_error_prompt_switch_login));
				actionButton.setText(getString(R.string.network_error_prompt_to_login));
			}

			noteView.setVisibility(View.VISIBLE);

			break;
		default:
			break;
		}

		if (currentPage != null) {
			if (stationFragment != null && currentPage.equals(getString(R.string.ap_status_station_info))) {
				stationFragment.handleMessage(msg);
			} else if (routerInfoFragment != null && currentPage.equals(getString(R.string.ap_status_router_info))) {
				routerInfoFragment.handleMessage(msg);
			} else if (blackWhiteFragment != null && currentPage.equals(getString(R.string.ap_status_router_black_white_list))) {
				blackWhiteFragment.handleMessage(msg);
			} else if (flowFragment != null && currentPage.equals(getString(R.string.ap_status_flow))) {
				flowFragment.handleMessage(msg);
			} else if (currentPage.equals(getString(R.string.ap_status_router_optimize))) {
				// no fragment for this page
			} else if (currentPage.equals(getString(R.string.ap_status_router_score))) {
				// no fragment for this page
			}
			// Set whenever a page is current, even for the optimize and score pages, which have no
			// fragment.
			isConsumed = false;
		}

		return isConsumed;
	}

	/** 检测路由器登录状态 */
	final void checkLoginState() {
		Logger.log(TAG, "<File: RouterMgrAct  Func: checkLoginState> checkLoginState enter.");
		WifiStatus status = app.getDeviceInfo();
		RouterManager manager = RouterManager.getInstance();

		if (!status.connected) {// wifi未连接
			Logger.log(TAG, "<File: RouterMgrAct  Func: checkLoginState> isWifiConnected false.");
			noteView.setVisibility(View.VISIBLE);

			warnInfoText.setText(R.string.network_error_prompt_disconnect);
			actionButton.setText(R.string.network_error_prompt_to_connect);
			notifyLoginState(false);
		} else if (status.connected) {// 已连接wifi
			Logger.log(TAG, "<File: RouterMgrAct  Func: checkLoginState> isWifiConnected true.");
			if (manager.loggedIn && (manager.routerInfo == null || status.apInfo.ssid.equalsIgnoreCase(manager.routerInfo.ssid))) {// 路由已经登陆，且当前的ssid一致
				noteView.setVisibility(View.GONE);
				notifyLoginState(true);
			} else {// 已连接wifi, 未登录或wifi已切换
				Logger.log(TAG, "<File: RouterMgrAct  Func: checkLoginState> WiFi已切换连接.");
				noteView.setVisibility(View.VISIBLE);

				warnInfoText.setText(R.string.network_error_prompt_switch_login);
				actionButton.setText(R.string.network_error_prompt_to_login);
				notifyLoginState(false);
			}
		}
	}

	/**
	 * Only the station, router-info and black/white pages are told, each through its own method;
	 * the flow page receives nothing here.
	 */
	private void notifyLoginState(final boolean isLogin) {
		if (currentPage != null) {
			if (stationFragment != null && currentPage.equals(getString(R.string.ap_status_station_info))) {
				stationFragment.refreshButtons(isLogin);
			} else if (routerInfoFragment != null && currentPage.equals(getString(R.string.ap_status_router_info))) {
				routerInfoFragment.setControlsEnabled(isLogin);
			} else if (blackWhiteFragment != null && currentPage.equals(getString(R.string.ap_status_router_black_white_list))) {
				blackWhiteFragment.updateButtons(isLogin);
			}
		}
	}

	@Override
	public void onClick(final View v) {
		boolean isApply = true;
		Logger.log(TAG, "<func: onclick> enter, id:" + v.getId());
		switch (v.getId()) {
		case R.id.btnRight:
			final Intent intent = new Intent(this, SwitchModeAct.class);
			intent.putExtra("isBlackList", isBlackList);
			startActivity(intent);
			BaseActivity.playStartAnim(this);

			break;
		case R.id.btnDoWarnAction:

			// The branch follows the button's visible text. It goes to the connect screen only
			// when that text contains 去连接, so editing the prompt strings changes which path runs.
			if (actionButton.getText().toString().contains("去连接")) {
				// 跳转到连接界面
				final Intent rIntent = new Intent();
				rIntent.setClass(this, WiFiEnvironmentAct.class);
				rIntent.putExtra("WifiFragmentType", getString(R.string.wifi_title_list));
				startActivity(rIntent);
				BaseActivity.playStartAnim(this);
			} else {// 去登陆
				// 到首页，弹出登陆
				final Intent home = new Intent(this, HomeAct.class);
				// CLEAR_TOP with SINGLE_TOP brings an existing HomeAct forward, drops the
				// activities above it and delivers the extra through its onNewIntent instead of
				// creating a second instance.
				home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				home.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				home.putExtra("showLoginDialog", true);
				startActivity(home);
				finish();
				BaseActivity.playFinishAnim(this);
			}

			break;
		default:
			isApply = false;
			break;
		}

		if (isApply)
			return;

		if (currentPage != null) {
			if (stationFragment != null && currentPage.equals(getString(R.string.ap_status_station_info))) {
				stationFragment.handleClick(v);
			} else if (routerInfoFragment != null && currentPage.equals(getString(R.string.ap_status_router_info))) {
				routerInfoFragment.onViewClick(v);
			} else if (blackWhiteFragment != null && currentPage.equals(getString(R.string.ap_status_router_black_white_list))) {
				blackWhiteFragment.onClick(v);
			} else if (flowFragment != null && currentPage.equals(getString(R.string.ap_status_flow))) {
				flowFragment.onViewClick(v);
			} else if (currentPage.equals(getString(R.string.ap_status_router_optimize))) {
				// no fragment for this page
			} else if (currentPage.equals(getString(R.string.ap_status_router_score))) {
				// no fragment for this page
			}

		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		Logger.log(TAG, "<func: initial> enter.");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tp_link_manager);

		inflater = getLayoutInflater();
		app = RouterManagerApplication.getInstance2();

		Intent intent = getIntent();
		if (intent != null) {
			isBlackList = intent.getBooleanExtra("isBlackList", true);
		}

		pageTitles.add(getString(R.string.ap_status_station_info));
		pageTitles.add(getString(R.string.ap_status_router_info));
		pageTitles.add(getString(R.string.ap_status_router_black_white_list));
		pageTitles.add(getString(R.string.ap_status_flow));
		pageTitles.add(getString(R.string.ap_status_router_optimize));
		pageTitles.add(getString(R.string.ap_status_router_score));

		titleBar = (ChildTitleBar) findViewById(R.id.router_title_frame);
		currentPage = getString(R.string.ap_status_station_info);
		String pageType = getIntent().getStringExtra("RouterFragmentType");

		if (pageType != null) {
			currentPage = pageType;
		}

		titleBar.setTitle(currentPage);

		if (currentPage.equals(getString(R.string.ap_status_station_info))) {
			// The right button exists only on the station page, so rightButton stays null
			// elsewhere and bindListeners skips it.
			titleBar.setRightShowType(4099);
			rightButton = titleBar.getRightBtn();
			rightButton.setText("切换模式");
		}

		// On the black/white page in whitelist mode, the title is replaced with the whitelist
		// title.
		if (!isBlackList && getString(R.string.ap_status_router_black_white_list).equals(currentPage)) {
			titleBar.setTitle(getString(R.string.ap_status_btn_whitelist));
		}

		noteView = findViewById(R.id.rlNoteInfo);
		actionButton = (Button) findViewById(R.id.btnDoWarnAction);
		warnInfoText = (TextView) findViewById(R.id.tvWarnInfo);

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Must run after the views are looked up, since it attaches listeners to actionButton and
		// the optional rightButton.
		bindListeners();
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (firstFocus && hasFocus) {
			firstFocus = false;
			// The dialog stays up until a message that dismisses it reaches handleMessage; the
			// page itself is built 500 ms later, when MSG_SHOW_FRAGMENT arrives.
			DialogUtil.show(this);
			handler.sendEmptyMessageDelayed(MSG_SHOW_FRAGMENT, 500);
		}
	}

	@Override
	public void onBackPressed() {
		ShareUtil.getInstance().release();
		super.onBackPressed();
		clearPages();
		currentPage = null;
		BaseActivity.playFinishAnim(this);
	}

	/**
	 * Static, so it touches only the page classes; this activity's fragment fields keep their
	 * references until showCurrentFragment reassigns them. Called from both back and destroy.
	 */
	private static void clearPages() {
		StationInfoFragment.clearInstance();
		RouterInfoFragment.releaseInstance();
		BlackWhiteListFragment.clearInstance();
		FlowFragment.reset();
	}

	protected void bindListeners() {
		actionButton.setOnClickListener(this);
		if (rightButton != null) {
			rightButton.setOnClickListener(this);
		}
	}

	/**
	 * Posted once from onWindowFocusChanged, handled through reloadPage, and removed in onDestroy.
	 */
	static final int MSG_SHOW_FRAGMENT = 0x60002;

	private void reloadPage() {
		showCurrentFragment();
	}

	/**
	 * One transaction replaces content_frame with the page's fragment and attaches a reload
	 * callback that holds this activity. The optimize and score pages only show a toast, and the
	 * transaction then commits with nothing replaced. commitAllowingStateLoss lets the deferred
	 * message commit even after state was saved, at the cost of that change not being restored.
	 */
	private void showCurrentFragment() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		if (currentPage.equals(getString(R.string.ap_status_station_info))) {
			stationFragment = StationInfoFragment.getInstance(this, isBlackList);
			ft.replace(R.id.content_frame, stationFragment);
			stationFragment.setChangeListener(new StationInfoReloadCallback(this));
		} else if (currentPage.equals(getString(R.string.ap_status_router_info))) {
			routerInfoFragment = RouterInfoFragment.getInstance(this);
			ft.replace(R.id.content_frame, routerInfoFragment);
			routerInfoFragment.setInfoListener(new RouterMgrInfoListener(this));
		} else if (currentPage.equals(getString(R.string.ap_status_router_black_white_list))) {
			blackWhiteFragment = BlackWhiteListFragment.getInstance(this, isBlackList);
			ft.replace(R.id.content_frame, blackWhiteFragment);

			blackWhiteFragment.setRefreshListener(new BlackWhiteListReloadCallback(this));
		} else if (currentPage.equals(getString(R.string.ap_status_flow))) {
			flowFragment = FlowFragment.getInstance(this, isBlackList);
			ft.replace(R.id.content_frame, flowFragment);
			flowFragment.setListener(new FlowReloadCallback(this));
		} else if (currentPage.equals(getString(R.string.ap_status_router_optimize))) {
			ToastUtil.showCentered(this, "开发中，敬请期待~~", Toast.LENGTH_SHORT);
		} else if (currentPage.equals(getString(R.string.ap_status_router_score))) {
			ToastUtil.showCentered(this, "开发中，敬请期待~~", Toast.LENGTH_SHORT);
		}

		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commitAllowingStateLoss();

	}

	private void hideAllFragments(final FragmentTransaction ft) {
		if (stationFragment != null)
			ft.hide(stationFragment);
		if (routerInfoFragment != null)
			ft.hide(routerInfoFragment);
		if (blackWhiteFragment != null)
			ft.hide(blackWhiteFragment);

		if (flowFragment != null)
			ft.hide(flowFragment);

		if (optimizeFragment != null)
			ft.hide(optimizeFragment);

		if (scoreFragment != null)
			ft.hide(scoreFragment);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.log(TAG, "<func: onResume> enter.");
		com.baidu.b.f.a(this);

		WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(22);

		if (handler == null)
			handler = new Handler(this);
		app.setHandler(handler);
		RouterService.getInstance().startUpdateThread();
		updateBlackListMode();
		checkLoginState();
	}

	/** 更新黑名单模式 */
	private void updateBlackListMode() {
		RouterManager rm = RouterManager.getInstance();
		if (rm.routerInfo != null) {
			switch (rm.routerInfo.filterMode) {
			case 0:
				isBlackList = true;
				break;
			case 1:
				isBlackList = false;
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Removes the pending page load so it cannot build a fragment on a destroyed activity.
			handler.removeMessages(MSG_SHOW_FRAGMENT);
		}
		// As at back, so the pages built after a turn of the phone are bound to the new screen.
		clearPages();
		Logger.log(TAG, "<File: RouterMgrAct  Func: onDestroy> onDestroy enter.");
	}

	class ShakeDetector implements SensorEventListener {
		private static final int SHAKE_THRESHOLD = 4;
		private static final int MIN_SHAKE_COUNT = 2;
		private static final int SHAKE_WINDOW_MS = 500;
		private static final float GRAVITY_FILTER = 0.8f;
		private static final int AXIS_X = 0;
		private static final int AXIS_Y = 1;
		private static final int AXIS_Z = 2;
		private static final long SHAKE_COOLDOWN_MS = 3000;
		private float[] gravity = new float[] { 0, 0, 0 };
		private float[] linearAcceleration = new float[] { 0, 0, 0 };
		long firstShakeTime = 0;
		int shakeCount = 0;
		boolean firstSample = true;
		long lastTriggerTime = 0;

		private void updateAcceleration(final SensorEvent event) {
			gravity[AXIS_X] = GRAVITY_FILTER * gravity[AXIS_X] + (1 - GRAVITY_FILTER) * event.values[AXIS_X];
			gravity[AXIS_Y] = GRAVITY_FILTER * gravity[AXIS_Y] + (1 - GRAVITY_FILTER) * event.values[AXIS_Y];
			gravity[AXIS_Z] = GRAVITY_FILTER * gravity[AXIS_Z] + (1 - GRAVITY_FILTER) * event.values[AXIS_Z];

			linearAcceleration[AXIS_X] = event.values[AXIS_X] - gravity[AXIS_X];
			linearAcceleration[AXIS_Y] = event.values[AXIS_Y] - gravity[AXIS_Y];
			linearAcceleration[AXIS_Z] = event.values[AXIS_Z] - gravity[AXIS_Z];
		}

		private float maxLinearAcceleration() {
			float max = linearAcceleration[AXIS_X];
			if (linearAcceleration[AXIS_Y] > max)
				max = linearAcceleration[AXIS_Y];
			if (linearAcceleration[AXIS_Z] > max)
				max = linearAcceleration[AXIS_Z];

			return max;
		}

		private void resetShakeCount() {
			firstShakeTime = 0;
			shakeCount = 0;
		}

		@Override
		public void onSensorChanged(final SensorEvent event) {
			if (firstSample) {
				gravity[AXIS_X] = event.values[AXIS_X];
				gravity[AXIS_Y] = event.values[AXIS_Y];
				gravity[AXIS_Z] = event.values[AXIS_Z];

				firstSample = false;
				return;
			}

			updateAcceleration(event);
			if (maxLinearAcceleration() > SHAKE_THRESHOLD) {
				long now = System.currentTimeMillis();
				if (firstShakeTime == 0)
					firstShakeTime = now;
				if (now - firstShakeTime > SHAKE_WINDOW_MS) {
					resetShakeCount();
				} else {
					++shakeCount;
					if (shakeCount > MIN_SHAKE_COUNT && now - lastTriggerTime > SHAKE_COOLDOWN_MS) {
						Logger.log(TAG, "<func: onSensorChanged> triggered.");
						resetShakeCount();
						lastTriggerTime = now;
						vibrator.vibrate(200);
					}
				}
			}
		}

		@Override
		public void onAccuracyChanged(final Sensor sensor, final int i) {

		}
	}
}
