/*
 * Shows a signal-strength locator for one chosen Wi-Fi access point: a rotating pointer on a dial,
 * a history chart, and a beep whose interval shortens as the signal gets stronger. Scan results
 * reach handleMessage, which refreshes the chosen AP's entry. A RefreshThread posts a tick every
 * second; each tick sets the beep interval and, once the opening pointer sweep has finished,
 * records the level, redraws the chart and rotates the pointer. The BeepThread reads soundOn,
 * hasSelectedAp and beepInterval from this activity on every loop. The running flag is cleared in
 * onPause and onDestroy to end the refresh loop.
 */
package com.telritra.wifioverlook.ui.cases;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;
import com.telritra.wifioverlook.ui.ext.LocateChart;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.CookieStore;
import com.mivivik.util.DateUtil;
import com.mivivik.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 信号定位：指针角度 = (信号强度 + 120) * 1.8 - 90，信号强度 -120 对应 -90 度。
 * 
 */
public class ApLocateAct extends BaseActivity {

	static final String TAG = "ApLocateAct";

	static final String SOUND_ON_KEY = "IsSoundOn";

	static final String LAST_PROGRESS_KEY = "Last_Progress";

	static final String DIAL_INDEX_KEY = "Dial_Index";

	static final boolean DEBUG = true;

	private static final int MIN_PROGRESS = 5;

	private static final int MSG_REFRESH_SIGNAL = 1281;

	private static final int MSG_FIRST_ANIM = 1282;

	private static final int MSG_DIAL_END = 1283;

	private static final int MAX_PROGRESS = 95;

	private static final int DEFAULT_PROGRESS = 5;

	private static final int NO_SIGNAL = -200;

	private View selectView;
	private ImageView logoView;
	private TextView ssidView;
	private TextView bssidView;
	private TextView signalView;
	private TextView channelView;
	private TextView companyView;
	private TextView capView;

	private TextView disabledView;

	private Button soundButton;

	ImageView pointerView;
	ImageView dialView;

	RelativeLayout timeChart;

	private RelativeLayout momentChart;

	LocateChart chartAdapter;

	/**
	 * Newest sample is last; each map holds one "minute:second" key with the level in dBm, and
	 * LocateChart draws from this same list.
	 */
	private LinkedList<Map<String, Double>> signalHistory;

	private WifiNetwork selectedAp;

	private PopupWindow volumePopup;

	/**
	 * Counts scan rounds since the selected AP was last seen; updateSelectedSignal forces the
	 * level to -120 dBm once it reaches 5.
	 */
	private int unseenCount;

	private RefreshThread refreshThread;

	private WifiManager wifiManager;

	private SoundPool soundPool; // 声音池
	private int soundId; // 声音 ID
	BeepThread beepThread;

	int dialIndex = 0;

	AudioManager audioManager;

	/**
	 * dialDrawables and pointerDrawables are indexed together by dialIndex, so they must keep the
	 * same length, which is 3 to match the modulo in onDialDisappearFinished.
	 */
	private final int[] dialDrawables = { R.drawable.locate_dial_1, R.drawable.locate_dial_2,
			R.drawable.locate_dial_3 };

	private final int[] pointerDrawables = { R.drawable.locate_pointer_1, R.drawable.locate_pointer_2,
			R.drawable.locate_pointer_3 };

	private int maxVolume;
	private boolean focusPending = true;
	private boolean hasSelectedAp = false;
	private ChildTitleBar titleBar = null;
	/**
	 * Angle the pointer currently rests at. Starting at -90 with currDegree at 90 makes the first
	 * sweep cover the whole scale.
	 */
	private float preDegree = -90;

	private float currDegree = 90;
	private int minSignal = -120;
	private int lastProgress;

	long lastSoundClickTime;
	long volumePopupDismissTime;

	/**
	 * Degrees per dB. The 100 dB span from minSignal (-120) to -20 maps to 180 degrees, from -90
	 * to +90.
	 */
	private float degreeScale = 1.8f;
	private boolean running = true;
	private boolean refreshing = false;
	CookieStore prefs;
	boolean soundOn = true;

	// 声音播放的间隔时间
	private int beepInterval = 1400;
	// 第一次指针转动
	boolean firstAnim = true;
	boolean dialIdle = true;

	boolean isSoundFirst = true;

	private List<WifiNetwork> apList;
	boolean volumePopupShowing = false;

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// 滚动表盘
		case MSG_DIAL_END:
			onDialDisappearFinished();
			break;
		// 定时刷新信号表盘的信号值
		case MSG_REFRESH_SIGNAL:
			// 此处刷新信号来源的时间间隔，也就是 RefreshThread 线程中的 1000 毫秒
			// LocateChart.POINT_COUNT 表示缓存最大数据的个数。
			// 更新声音间隔时间
			setBeepInterval(selectedAp.level);
			// Until the MSG_FIRST_ANIM case has run, ticks only adjust the beep interval, so the
			// opening sweep is not interrupted.
			if (firstAnim == false) {
				recordSignal(selectedAp.level);
				refreshSignal(selectedAp);
			}
			break;
		// 第一次播放动画
		case MSG_FIRST_ANIM:
			Logger.debug(TAG, "FirstAnim: start to play next anim.");
			firstAnim = false;
			recordSignal(selectedAp.level);
			refreshSignal(selectedAp);
			break;
		case WifiManagerHelper.EVENT_WIFI_STATE: {
			updateSelectApView();
		}
			break;
		// 获取扫描得到的数据
		case WifiManagerHelper.EVENT_SCAN_RESULTS: {
			WifiManagerHelper helper = WifiManagerHelper.getInstance(this);
			// If this is null, the tick is only logged and the selected AP keeps its previous
			// level.
			List<WifiNetwork> apList = helper.getScanManager().getFilteredResults(12);
			if (apList == null) {
				Logger.error(TAG, "<File: ApLocateAct  Func: handleMessage> handle scan result but " + "srList is null.");
			} else {
				handleScanResults(apList);
			}
		}
			break;
		default:
			break;
		}
		return false;

	}

	/**
	 * 在这里记录信号
	 */
	private void recordSignal(int signalLevel) {
		// -200 marks "no signal". The pointer is parked at -90 and nothing is added to the
		// history, so the chart keeps only real readings.
		if (signalLevel == -200) {
			this.currDegree = (-120 - this.minSignal) * this.degreeScale - 90;
			return;
		} else {
			Map<String, Double> map = new HashMap<String, Double>();

			map.put(DateUtil.formatMinuteSecond(), (double) signalLevel);
			// Keeps the history at no more than LocateChart.POINT_COUNT entries by dropping the
			// oldest sample before appending.
			if (signalHistory.size() == LocateChart.POINT_COUNT) {
				signalHistory.removeFirst();
			}
			signalHistory.addLast(map);
			// Example: -70 dBm gives (-70 + 120) * 1.8 - 90 = 0 degrees (upright), and -45 dBm
			// gives 45 degrees.
			this.currDegree = (signalLevel - this.minSignal) * this.degreeScale - 90;
		}

	}

	private void updateSelectedSignal(List<WifiNetwork> scaned) {
		// Holds the list's monitor while iterating, so other code that synchronizes on the same
		// list cannot change it during the loop.
		synchronized (scaned) {
			Iterator<WifiNetwork> it = scaned.iterator();
			while (it.hasNext()) {
				WifiNetwork next = it.next();
				if (next.bssid.equalsIgnoreCase(selectedAp.bssid)) {
					unseenCount = 0;
					// Takes the fresh scan entry but keeps the vendor string already resolved for
					// the selected AP.
					selectedAp = new WifiNetwork(next, selectedAp.vendor);
				}
			}
		}

		// A hit sets the counter to 0 and then the increment below makes it 1. Four misses in a
		// row raise it to 5, and the fifth miss sets the level to -120. The counter then stays at
		// 5 until the AP is seen again.
		if (unseenCount >= 5) {
			Logger.warn(TAG, "<File: ApLocateAct  Func: getSelectedApSignal> ap not seen times over " + "5, return -120.");
			selectedAp.level = -120;
			return;
		}
		unseenCount++;

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.locate_selectap:
			showApDialog();
			break;
		case R.id.locate_wifi_disabled:
			updateSelectApView();
			break;
		default:
			break;
		}
	}

	private void showApDialog() {
		Logger.debug(TAG, "<File: ApLocateAct  Func: showApDialog> startScan." + "  ret : " + wifiManager.startScan());
		WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(21);

	}

	/**
	 * The first call marks an AP as selected and refreshes the header. A different BSSID replaces
	 * the selection. The same BSSID returns without clearing the history or restarting anything.
	 */
	public void selectAp(WifiNetwork ap) {
		if (hasSelectedAp == false) {
			hasSelectedAp = true;
			selectedAp = ap;
			updateSelectApView();
		} else if (!ap.bssid.equalsIgnoreCase(selectedAp.bssid)) {
			// selected another ap, need go on refresh.
			selectedAp = ap;
		} else {
			// same ap, do nothing.
			return;
		}
		signalHistory.clear();
		unseenCount = 0;
		showApInfo(selectedAp);
		// On the first selection the pointer only plays the sweep toward the initial currDegree.
		// Later selections record and show the new AP's level immediately.
		if (firstAnim) { // first enter this activity, play the first anim.
			Logger.debug(TAG, "FirstAnim: start to play first anim.");
			updatePointer();
		} else {
			recordSignal(selectedAp.level);
			refreshSignal(selectedAp);
		}
		startRefreshThread();
	}

	private void showApInfo(WifiNetwork ap) {
		int logoId = ap.vendorType;
		// vendorType is used directly as a drawable resource id.
		logoView.setImageResource(logoId);
		ssidView.setText(ap.ssid);
		bssidView.setText(ap.bssid);
		signalView.setText(new StringBuilder(String.valueOf(ap.level)).append(" dBm").toString());
		channelView.setText(MacDbUtil.getInstance().formatChannelFromFreq(ap.frequency));
		companyView.setText(ap.vendor);
		capView.setText(ap.authMode);
	}

	/**
	 * Refreshes only the fields that can change between scans of the same BSSID; the logo, BSSID
	 * and vendor are left as showApInfo set them.
	 */
	private void updateSignalViews(WifiNetwork ap) {
		ssidView.setText(ap.ssid);
		signalView.setText(new StringBuilder(String.valueOf(ap.level)).append(" dBm").toString());
		channelView.setText(MacDbUtil.getInstance().formatChannelFromFreq(ap.frequency));
		capView.setText(ap.authMode);
	}

	private void refreshSignal(WifiNetwork ap) {
		chartAdapter.refresh();
		updateSignalViews(ap);
		updatePointer();
	}

	private long computeRotateDuration(float fromDegree, float toDegree) {
		if (fromDegree > toDegree) {
			// Duration is 6 ms per degree of travel in either direction. The full -90 to 90 sweep
			// takes 180 * 6 = 1080 ms.
			return (long) ((fromDegree - toDegree) * 6);
		}
		return (long) ((toDegree - fromDegree) * 6);
	}

	// pointer 转动
	private void updatePointer() {
		if (DEBUG) {
			Logger.debug(TAG, "<File: ApLocateAct  Func: updatePointer> mPreSignalDegree : " + preDegree
					+ "  mCurrSignalDegree : " + currDegree);
		}

		// While the dial is busy, preDegree is left unchanged, so the next call still starts from
		// the angle actually shown.
		if (dialIdle == false) {
			Logger.warn(TAG, "<func: updatePointer> dial anim is running, just return.");
			return;
		}

		// The pivot is the horizontal centre and bottom edge of the pointer image, so it swings
		// like a needle.
		Animation rAnim = new RotateAnimation(preDegree, currDegree, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 1f);
		rAnim.setAnimationListener(new ApLocateFirstAnimListener(this));
		rAnim.setDuration(computeRotateDuration(preDegree, currDegree));
		// Fill-after keeps the pointer at the end angle; preDegree is then moved there so the next
		// rotation starts from it.
		rAnim.setFillAfter(true);
		preDegree = currDegree;
		pointerView.startAnimation(rAnim);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		setContentView(R.layout.activity_locate);

		apList = new ArrayList<WifiNetwork>();
		disabledView = (TextView) findViewById(R.id.locate_wifi_disabled);
		SharedPreferences sharePrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The stored index must be 0 to 2, because it indexes both three-element drawable arrays
		// directly.
		dialIndex = sharePrefs.getInt(TAG + ApLocateAct.DIAL_INDEX_KEY, 0);
		// 表盘标尺
		dialView = (ImageView) findViewById(R.id.dial);
		// 指针
		pointerView = (ImageView) findViewById(R.id.locate_pointer);
		dialView.setImageResource(dialDrawables[dialIndex]);
		pointerView.setImageResource(pointerDrawables[dialIndex]);

		// 实时信号强度表盘
		momentChart = (RelativeLayout) findViewById(R.id.locate_moment_chart);

		// 扫描间隔 1000 毫秒
		WifiManagerHelper helper = WifiManagerHelper.getInstance(this);
		// Scans every second while this screen is shown; onPause puts it back to 4000 ms.
		helper.getScanManager().setScanInterval(1000L);
		// 实时信号强度曲线图
		timeChart = (RelativeLayout) findViewById(R.id.locate_time_chart);
		timeChart.setClickable(true);

		// 用 Map<String, Double> map 来存放时间和信号值
		signalHistory = new LinkedList<Map<String, Double>>();
		chartAdapter = new LocateChart(this, signalHistory);
		timeChart.addView(chartAdapter.createView());

		titleBar = (ChildTitleBar) findViewById(R.id.aplocateTitleBar);
		titleBar.setTitle(getString(R.string.locate_test_title));
		titleBar.setRightShowType(4099);
		soundButton = titleBar.getRightBtn();
		soundButton.setText(getString(R.string.locate_sound));
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) soundButton.getLayoutParams();
		lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		soundButton.setLayoutParams(lp);

		wifiManager = (WifiManager) getSystemService(Service.WIFI_SERVICE);

		audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
		this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		Logger.debug(TAG, "<func: initial> enter, mSoundMaxVolume:" + maxVolume);

		prefs = new CookieStore(this);
		lastProgress = prefs.getInt(LAST_PROGRESS_KEY);
		soundOn = prefs.getBoolean(TAG + SOUND_ON_KEY, true);
		// A stored value of -1 is taken to mean nothing was saved. Progress then starts at (5 +
		// 95) / 2 = 50, and the music stream volume is set to match.
		if (lastProgress == -1) {
			lastProgress = (MIN_PROGRESS + MAX_PROGRESS) / 2;
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, getVolume(lastProgress), 0);
		}
		initSoundPool();

		initSelectApViews();
		bindListeners();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// running = false makes RefreshThread leave its loop after its current sleep, which may
		// still post one more tick.
		WifiManagerHelper.getInstance(this).getScanManager().setScanInterval(4000L);
		running = false;
		if (beepThread != null) {
			beepThread.stopPlaying();
		}

	}

	void bindListeners() {
		momentChart.setOnClickListener(new ApLocateAnimClickListener(this));
		timeChart.setOnClickListener(new ApLocateClickListener(this));
	}

	void onDialDisappearFinished() {
		Logger.info(TAG, "<func: onDialDisapperFinished> enter, index: " + dialIndex);
		// Cycles through the three dials: 0 to 1 to 2 and back to 0. commit writes the new index
		// synchronously, so the next launch opens on it.
		dialIndex = (dialIndex + 1) % 3;
		SharedPreferences sharePrefs = PreferenceManager.getDefaultSharedPreferences(this);
		sharePrefs.edit().putInt(TAG + ApLocateAct.DIAL_INDEX_KEY, dialIndex)
				.commit();
		dialView.setImageResource(dialDrawables[dialIndex]);
		pointerView.setImageResource(pointerDrawables[dialIndex]);

		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(300);
		alphaAnimation.setFillAfter(true);

		dialView.startAnimation(alphaAnimation);

	}

	/**
	 * 初始化声音合池
	 */
	private void initSoundPool() {
		// One stream at a time on the music stream, so the beep follows the volume set through
		// getVolume. The sound is loaded with priority 1.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		if (soundPool != null) {
			// 加载提示音，优先级 1
			soundId = soundPool.load(this, R.raw.be, 1);
			Logger.info(TAG, "<File: ApLocateAct  Func: initSoundPool> mPoolID = " + soundId);
			soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		} else {
			Logger.error(TAG, "<File: ApLocateAct  Func: initSoundPool> init pool failure. pool == null.");

		}
	}

	private void handleScanResults(List<WifiNetwork> scaned) {
		if (hasSelectedAp) {
			updateSelectedSignal(scaned);
		}
	}

	private void startRefreshThread() {
		// A new RefreshThread is started only when no loop is running.
		if (!refreshing && (refreshThread == null || !refreshThread.isAlive())) {
			refreshThread = new RefreshThread();
			refreshThread.start();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "<func: onResume> enter.");
		running = true;
		// Starts a new BeepThread only when an earlier one exists and has stopped, and only while
		// the sound pool has not been released.
		if (beepThread != null && !beepThread.playing && soundPool != null) {
			beepThread = new BeepThread();
			beepThread.start();
		}
		updateSelectApView();
		Intent lastIntent = this.getIntent();
		// selectAp receives the AP passed under "bhu_scan_result"; when it is the one already
		// selected, nothing is reset.
		WifiNetwork ap = (WifiNetwork) lastIntent.getSerializableExtra("bhu_scan_result");
		selectAp(ap);
		startRefreshThread();
	}

	@Override
	protected void onDestroy() {
		running = false;
		stopSoundPool();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// 关闭音量调节窗口
		if (volumePopupShowing) {
			dismissVolumePopup();
		} else {
			running = false;
			stopSoundPool();
			WifiManagerHelper.getInstance(this).getScanManager().setRunStatus(21);
			finish();
			overridePendingTransition(R.anim.finish_activity_enter, R.anim.finish_activity_exit);
		}
	}

	private void initSelectApViews() {
		selectView = findViewById(R.id.locate_selectap);
		selectView.setEnabled(false);
		selectView.setClickable(false);

		logoView = (ImageView) selectView.findViewById(R.id.scan_company_logo);
		ssidView = (TextView) selectView.findViewById(R.id.scan_ssid);
		bssidView = (TextView) selectView.findViewById(R.id.scan_bssid);
		signalView = (TextView) selectView.findViewById(R.id.scan_signal);
		channelView = (TextView) selectView.findViewById(R.id.scan_channel);
		companyView = (TextView) selectView.findViewById(R.id.scan_company);
		capView = (TextView) selectView.findViewById(R.id.scan_cap);

		setSelectApTextColors();
	}

	private void setSelectApTextColors() {
		ssidView.setTextColor(getResources().getColor(R.color.common_up_green));
		bssidView.setTextColor(getResources().getColor(R.color.bhu_ui2_authenticate));
		signalView.setTextColor(getResources().getColor(R.color.common_up_green));
		channelView.setTextColor(getResources().getColor(R.color.bhu_ui2_authenticate));
		capView.setTextColor(getResources().getColor(R.color.bhu_ui2_authenticate));
		companyView.setTextColor(getResources().getColor(R.color.bhu_ui2_authenticate));
	}

	private void updateSelectApView() {
		Logger.debug(TAG, "<File: ApLocateAct  Func: updateSelectApView> enter.");
		if (app == null) {
			Logger.warn(TAG, "<File: ApLocateAct  Func: updateSelectApView> mApplication is null.");
		} else {
			WifiStatus status = WifiManagerHelper.getInstance(this).getWifiStatus();
			Logger.debug(TAG, "<func: updateSelectApView> enter, isWiFiEnable:" + status.wifiEnabled);
			// Three states: Wi-Fi off shows the disabled text and clears the selection; Wi-Fi on
			// with an AP shows its row; Wi-Fi on without an AP shows the select prompt.
			if (status.wifiEnabled) {
				if (hasSelectedAp) {
					selectView.setVisibility(View.VISIBLE);
					disabledView.setVisibility(View.INVISIBLE);
				} else {
					selectView.setVisibility(View.INVISIBLE);
					disabledView.setVisibility(View.VISIBLE);
					disabledView.setText(getString(R.string.coveragein_select_ap));
					disabledView.setEnabled(false);
					disabledView.setOnClickListener(new ApLocateNoopClickListener(this));
				}
			} else {
				selectView.setVisibility(View.INVISIBLE);
				disabledView.setVisibility(View.VISIBLE);
				disabledView.setText(getString(R.string.locate_wifi_disabled));
				disabledView.setEnabled(false);
				disabledView.setOnClickListener(new ApLocateWifiOpenClickListener(this));

				// Clearing the selection also mutes BeepThread, which beeps only while
				// hasSelectedAp is true. The pointer then drops to -90 and the chart is emptied.
				hasSelectedAp = false;
				recordSignal(-200);
				updatePointer();
				signalHistory.clear();
				chartAdapter.refresh();
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (focusPending && hasFocus) {
			focusPending = false;
		}
	}

	@Override
	protected void initViews() {
		// These views are assigned in initData, so this must run after it.
		selectView.setOnClickListener(this);
		disabledView.setOnClickListener(this);
		soundButton.setOnClickListener(new ApLocateSoundToggleListener(this));
	}

	int getVolume(int progress) {
		// Maps seek-bar progress from 5..95 linearly onto 0..maxVolume. Example: progress 50 gives
		// rate 45 / 90 = 0.5, and with maxVolume 15 that is round(7.5) = 8.
		float rate = (float) (progress - MIN_PROGRESS) / (MAX_PROGRESS - MIN_PROGRESS);
		int volume = Math.round(maxVolume * rate);
		Logger.debug(TAG, "<func: getVolume> enter, rate:" + rate + "  volume : " + volume);
		return volume;
	}

	final void dismissVolumePopup() {
		// Does nothing if the popup was never built or is already hidden.
		if (this.volumePopup == null || volumePopupShowing == false) {
			return;
		}
		this.volumePopup.dismiss();
		volumePopupShowing = false;
	}

	final void showVolumePopup() {
		// The popup is built once and reused. The check box is checked when sound is off, and in
		// that case the seek bar is placed at MIN_PROGRESS.
		if (this.volumePopup == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			View customView = inflater.inflate(R.layout.dialog_volume_sound, null);
			SeekBar seekBar = (SeekBar) customView.findViewById(R.id.volume_soundSeekBar);
			CheckBox checkBox = (CheckBox) customView.findViewById(R.id.cb_volume_sound);
			// adjust the checkbox
			checkBox.setChecked(!this.soundOn);

			if (this.soundOn == false) {
				seekBar.setProgress(MIN_PROGRESS);
			} else {
				seekBar.setProgress(lastProgress);
			}
			seekBar.setOnSeekBarChangeListener(new ApLocateVolumeSeekListener(this, checkBox));
			checkBox.setOnCheckedChangeListener(new ApLocateSoundSwitchListener(this, seekBar));

			volumePopup = new PopupWindow(this);
			volumePopup.setContentView(customView);
			volumePopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
			volumePopup.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
			volumePopup.setOutsideTouchable(true);
			volumePopup.setTouchable(true);
			volumePopup.setBackgroundDrawable(new ColorDrawable());
			volumePopup.setAnimationStyle(R.style.home_prompt_popup_animation);
		}

		this.volumePopup.setOnDismissListener(new ApLocateDismissListener(this));
		volumePopupShowing = true;
		this.volumePopup.showAsDropDown(soundButton);
	}

	/**
	 * 停止播放声音
	 */
	private void stopSoundPool() {
		Logger.info(TAG, "<File: ApLocateAct  Func: stopSoundPool> stopSoundPool.  mSoundPool : " + soundPool
				+ "  mPoolID : " + soundId);
		// Stops the beep loop before releasing the pool. The pool is set to null so onResume will
		// not start a new BeepThread on it.
		if (beepThread != null) {
			beepThread.stopPlaying();
		}
		if (soundPool != null) {
			soundPool.stop(soundId);
			soundPool.release();
			soundPool = null;
		}
	}

	/**
	 * 根据信号强度设置声音播放的间隔时间
	 * 
	 * @param signal 信号强度 (dBm)
	 */
	private void setBeepInterval(int signal) {
		// Stronger signals beep faster: -90 dBm waits 2000 ms, -70 waits 1000, -60 waits 600, -45
		// waits 400, -35 waits 200 and -10 waits 100. Any positive value falls back to 2000.
		if (signal > -120 && signal <= -85) {
			beepInterval = 2000;
		} else if (signal <= -65) {
			beepInterval = 1000;
		} else if (signal <= -55) {
			beepInterval = 600;
		} else if (signal <= -40) {
			beepInterval = 400;
		} else if (signal <= -30) {
			beepInterval = 200;
		} else if (signal <= 0) {
			beepInterval = 100;
		} else {
			beepInterval = 2000;
		}
	}

	/**
	 * 只有该线程才可以控制声音播放
	 * 
	 * 
	 */
	class BeepThread extends Thread {
		boolean playing = true;

		public void stopPlaying() {
			this.playing = false;
		}

		@Override
		public void run() {
			Logger.info(TAG, "<File: ApLocateAct  Func: BeepThread.run> run start." + "    isPlaying : "
					+ playing + "  mIsSoundOn : " + soundOn);
			// beepInterval is read again on every pass, so a new interval takes effect after the
			// current sleep. stopPlaying ends the loop only once that sleep is over.
			while (this.playing) {
				if (soundOn && hasSelectedAp) {
					// Both channels play at full volume (1), with priority 1, no loop and normal
					// rate. SoundPool.play returns 0 when playback fails.
					int result = soundPool.play(soundId, 1, 1, 1, 0, 1);
					if (result == 0) {
						Logger.error(TAG, "<File: ApLocateAct  Func: BeepThread.run> play" + " failed.");
					}
				}
				try {
					Logger.debug(TAG, "<File: ApLocateAct  Func: BeepThread.run> interval : "
							+ beepInterval);
					Thread.sleep(beepInterval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	class RefreshThread extends Thread {
		@Override
		public void run() {
			// Posts MSG_REFRESH_SIGNAL about once a second through the activity's handler, so all
			// view updates happen in handleMessage.
			while (running) {
				refreshing = true;
				try {
					sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(MSG_REFRESH_SIGNAL);
			}

			refreshing = false;
		}

	}
}
