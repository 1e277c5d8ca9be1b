/*
 * Splash work that runs once: it reads the Wi-Fi state, sets two flags telling InitAct whether to
 * wait for a scan and for a login, and then starts the scan manager. The constructor stores the
 * newest instance in a static field, and InitAct reads the flags through getInstance. The
 * first-start flag is kept both in a static field and in the default shared preferences. Until
 * initFirstStarted or setFirstStarted runs, isFirstStarted reports true.
 */
package com.telritra.wifioverlook.ui;

import android.preference.PreferenceManager;

import com.mivivik.app.BaseApplication;
import com.mivivik.module.wifi.WifiChannelScanner;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.Logger;

/**
 * The splash's start work: starts the Wi-Fi scan (the application has opened the databases and
 * registered the Wi-Fi receiver). It tells InitAct what to wait for: a scan result while Wi-Fi is
 * on, a login outcome while Wi-Fi is connected (RouterManager.onConnected, run by InitAct,
 * reports it). The first-start flag is kept in the preferences.
 */
class InitThread implements Runnable {
	private static final String TAG = "InitThread";
	private static final String PREF_FIRST_STARTED = "first_started";

	private static InitThread instance;
	private static boolean firstStarted = true;

	final InitAct activity;
	/**
	 * Both flags start true, so a reader that checks them before run ends waits for both.
	 */
	boolean waitForScan = true;
	boolean waitForLogin = true;

	InitThread(InitAct activity) {
		this.activity = activity;
		instance = this;
	}

	static InitThread getInstance() {
		return instance;
	}

	static boolean isFirstStarted() {
		return firstStarted;
	}

	/** Reads the first-start flag of this start. */
	static void initFirstStarted() {
		firstStarted = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
				.getBoolean(PREF_FIRST_STARTED, true);
	}

	static void setFirstStarted(boolean started) {
		firstStarted = started;
		// commit writes synchronously, so the preference is stored by the time this returns.
		PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).edit()
				.putBoolean(PREF_FIRST_STARTED, started).commit();
	}

	@Override
	public void run() {
		Logger.debug(TAG, "<func: run> enter.");
		WifiManagerHelper helper = WifiManagerHelper.getInstance(activity);
		WifiStatus status = helper.getWifiStatus();
		// With Wi-Fi off there is no scan to wait for; with no connection there is no login to
		// wait for.
		waitForScan = helper.getWifiManager().isWifiEnabled();
		waitForLogin = status.connected;
		Logger.debug(TAG, "<func: run> waitForScan:" + waitForScan + " waitForLogin:" + waitForLogin);
		helper.getScanManager().setRunStatus(WifiChannelScanner.STATE_RUNNING);
	}
}
