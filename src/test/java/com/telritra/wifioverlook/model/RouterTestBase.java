/*
 * Shared setup for RouterManager tests: it clears the singletons, runs the application's onCreate
 * again, starts RouterStandIn on a free port stored in preferences, announces a Wi-Fi connection
 * to it, and installs a handler that records every message. Tests call RouterManager and use await
 * to take the first recorded message with a given code. Only messages that arrive after setHandler
 * are recorded.
 */
package com.telritra.wifioverlook.model;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import router.RouterStandIn;

/**
 * The phone's Wi-Fi connected to the router stand-in (gateway 127.0.0.1, port from the setting);
 * every message that reaches the app's handler is recorded.
 */
public abstract class RouterTestBase {
	/**
	 * The dotted form of the gateway that connectWifi puts in DhcpInfo.
	 */
	static final String GATEWAY = "127.0.0.1";
	RouterStandIn router;
	RouterManagerApplication app;
	RouterManager manager;
	/**
	 * Filled by the recording handler and emptied by await, both on the thread that idles the main
	 * looper.
	 */
	final List<Message> messages = new ArrayList<Message>();

	@Before
	public void connectToRouter() throws Exception {
		// Singletons outlive Robolectric's per-test application: start them again on this one.
		StartApp.resetSingletons();
		app = (RouterManagerApplication) RuntimeEnvironment.getApplication();
		app.onCreate();
		router = new RouterStandIn();
		int port = router.start(0);
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(RouterManager.KEY_ROUTER_PORT, port).commit();
		// Connecting to the router's own MAC makes the access point the router; tests call
		// connectWifi with another BSSID to connect elsewhere.
		connectWifi(router.mac);
		manager = RouterManager.getInstance();
		app.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) takes a copy, because the looper recycles the original after
				// dispatch.
				messages.add(Message.obtain(msg));
			}
		});
	}

	@After
	public void stopRouter() {
		router.stop();
	}

	/**
	 * Sets connection info and DHCP addresses, then broadcasts a CONNECTED network state and idles
	 * the looper, so receivers have acted before the method returns.
	 */
	void connectWifi(String bssid) {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(router.ssid);
		shadowOf(info).setBSSID(bssid);
		shadowOf(info).setMacAddress("02:11:22:33:44:55");
		shadowOf(wifi).setConnectionInfo(info);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = 0x0100007f;
		dhcp.ipAddress = 0x0500007f;
		dhcp.netmask = 0x00ffffff;
		shadowOf(wifi).setDhcpInfo(dhcp);
		Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		// Type 1 is ConnectivityManager.TYPE_WIFI.
		intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				1, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Waits for the first message with one of the codes; fails after 20 s.
	 */
	Message await(int... codes) throws InterruptedException {
		// Router replies come from real threads, so the loop alternates looper idling with 20 ms
		// sleeps until 20 s of wall time have passed.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			// Messages are searched in arrival order and the match is removed, so each await takes
			// one message; a repeated code needs another await, and other messages stay for later
			// awaits.
			for (int i = 0; i < messages.size(); i++) {
				for (int code : codes) {
					if (messages.get(i).what == code) {
						return messages.remove(i);
					}
				}
			}
			Thread.sleep(20);
		}
		fail("no message " + java.util.Arrays.toString(codes) + ", got " + messages);
		// fail always throws, so this return is never reached.
		return null;
	}

	void login() throws InterruptedException {
		manager.connectRouter(GATEWAY, RouterStandIn.DEFAULT_USER, RouterStandIn.DEFAULT_PASSWORD);
		// The code awaited here is the one a successful login posts.
		await(-17887216);
	}
}
