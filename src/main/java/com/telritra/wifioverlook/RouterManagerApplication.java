/*
 * Application subclass that also serves as the access point for the app's modules. Static getters
 * cast the BaseApplication singleton to this type. Instance getters hand out the Wi-Fi state, the
 * update, push and feedback modules, the stats collector and an internet reachability check. A
 * default-network callback registered at startup posts the same message to the current screen
 * whenever connectivity changes.
 */
package com.telritra.wifioverlook;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import com.mivivik.app.BaseApplication;
import com.mivivik.module.feedback.FeedbackProxy;
import com.mivivik.module.feedback.FeedbackService;
import com.mivivik.module.push.PushService;
import com.mivivik.module.push.PushServiceProxy;
import com.mivivik.module.update.UpdateProxy;
import com.mivivik.module.update.UpdateService;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiStatus;
import com.mivivik.util.Logger;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;
import com.telritra.wifioverlook.util.RouterDbUtil;

import java.util.List;

/**
 * The app's Application: the BaseApplication singleton under the app's own type. onCreate opens
 * the vendor, router and discover databases, registers the Wi-Fi receiver and starts the push service.
 */
public class RouterManagerApplication extends BaseApplication {
	private static final String TAG = "RouterManagerApplication";
	/**
	 * Default SharedPreferences key read by getUserSex and written by setUserSex.
	 */
	static final String KEY_USER_SEX = "user_sex";

	private UpdateService updateService;

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.info(TAG, "<func: onCreate> enter.");
		// Prepared at process start, before any screen runs, because RouterManager's brand checks
		// and station naming query MacDbUtil and RouterDbUtil.
		MacDbUtil.getInstance().initDb(false);
		WifiManagerHelper.getInstance(this).registerReceiver();
		RouterDbUtil.getInstance().prepareDb(false);
		DiscoverMsgDbUtil.getInstance().initMsgDb();
		// Getui hands pushed messages to PushMsgRecv once its service runs.
		getConfigModule().startService(this);
		// A change of the internet check reaches the current screen as -1315831807.
		((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(
				new ConnectivityManager.NetworkCallback() {
					@Override
					public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
						// The message carries no value, so code that needs the current state reads
						// isReachable.
						sendMessage(-1315831807);
					}

					@Override
					public void onLost(Network network) {
						// Losing the default network posts the same message as a capability
						// change.
						sendMessage(-1315831807);
					}
				});
	}

	public static RouterManagerApplication getInstance2() {
		return (RouterManagerApplication) getInstance();
	}

	public static Context getAppContext() {
		return getInstance();
	}

	/**
	 * Messages for the current screen go through the app's handler.
	 */
	public static RouterManagerApplication getMessageCenter() {
		// Returns the same object as getInstance2; RouterManager.sendMsgToAct reaches the screen
		// handler through getHandler on it.
		return getInstance2();
	}

	/**
	 * The phone's Wi-Fi state and the AP it is connected to.
	 */
	public WifiStatus getDeviceInfo() {
		// Read through WifiManagerHelper on every call, so it reflects the current connection.
		// getWifiStatus returns the same value.
		return WifiManagerHelper.getInstance(this).getWifiStatus();
	}

	public WifiStatus getWifiStatus() {
		return getDeviceInfo();
	}

	/**
	 * The phone's Wi-Fi MAC address.
	 */
	public String getMacAddress() {
		return WifiManagerHelper.getInstance(this).getMacAddress();
	}

	public PackageInfo getPackageInfo() {
		return getAppPackageInfo();
	}

	public void exitApp() {
		exitApp2();
	}

	/**
	 * True while this process is the one the user sees.
	 */
	public boolean isForeground() {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningAppProcesses may return null. A null list, or no process named after the
		// package, gives false.
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				// Only the process whose name equals the package name is checked.
				if (process.processName.equals(getPackageName())) {
					return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}

	/**
	 * Collects the router's statistics (refresh and online records) while the app runs.
	 */
	public RouterService getStatsCollector() {
		return RouterService.getInstance();
	}

	@Override
	public UpdateService getUserModule() {
		// Created on first use and kept; getConfigModule and getActivityModule build a new proxy
		// on each call instead.
		if (updateService == null) {
			updateService = new UpdateProxy();
		}
		return updateService;
	}

	@Override
	public PushService getConfigModule() {
		return new PushServiceProxy();
	}

	public String getUserSex() {
		// Falls back to "哥" when nothing has been saved.
		return PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_USER_SEX, "哥");
	}

	public void setUserSex(String sex) {
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a following getUserSex already sees the new value.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString(KEY_USER_SEX, sex).apply();
	}

	/**
	 * The internet check of home's status: this application (isReachable).
	 */
	public RouterManagerApplication getReachability() {
		return this;
	}

	/**
	 * Whether Android has found the internet reachable over the active network.
	 */
	public boolean isReachable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, getNetworkCapabilities returns null, which gives false.
		// NET_CAPABILITY_VALIDATED is set only after the system's own internet check has passed on
		// that network.
		NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
		return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
	}

	/**
	 * Feedback for a screen: the feedback SDK's sync of the default conversation.
	 */
	@Override
	public FeedbackService getActivityModule(Activity activity) {
		// A new proxy on each call, bound to the activity passed in.
		return new FeedbackProxy(activity);
	}
}
