/*
 * Runs the app under Robolectric as a phone: a RouterStandIn on a free port, Wi-Fi built from a
 * tab-separated scan file, and the application restarted on fresh singletons. Order matters in the
 * constructor: the router port goes into preferences and Wi-Fi is set up before app.onCreate(), so
 * startup code sees both. launch() starts the manifest's launcher activity, and follow() steps the
 * main looper until that screen starts another activity, keeping the new controller in screen.
 * stop() ends the router and swaps the app's handler, so that late messages from background
 * threads reach no screen.
 */
package com.telritra.wifioverlook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivivik.module.wifi.WifiManagerHelper;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.telritra.wifioverlook.util.RouterDbUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import router.RouterStandIn;

/**
 * The start: the app under Robolectric as a phone runs it. The phone's Wi-Fi is on, sees the
 * networks of stubs/wifi/scan_list.txt and is connected to the router stand-in's network (gateway
 * 127.0.0.1, the router port from the setting), which Android has validated as reaching the
 * internet; the application starts, then the manifest's
 * launcher activity, and the app is followed to the first screen it opens.
 */
public class StartApp {
	/**
	 * Resolved against the working directory. Each line not starting with # must hold five
	 * tab-separated fields, passed to ShadowScanResult.newInstance as SSID, BSSID, capabilities,
	 * level and frequency.
	 */
	static final String SCAN_LIST = "stubs/wifi/scan_list.txt";

	/**
	 * Tests change its public fields, such as password, diagnosis or restarts, to steer or read
	 * what the router answers.
	 */
	public final RouterStandIn router = new RouterStandIn();
	public final RouterManagerApplication app;

	/** Phone and router up, application started. */
	public StartApp() throws Exception {
		app = (RouterManagerApplication) RuntimeEnvironment.getApplication();
		// start(0) returns the port it actually listens on, and the app reads that port back from
		// preferences.
		int port = router.start(0);
		// commit() writes synchronously, so the port is stored before onCreate runs below.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(RouterManager.KEY_ROUTER_PORT, port).commit();
		setUpWifi();
		// Robolectric made the application before the phone was set up, and the app's singletons
		// outlive each test's application: start them again, as a new process would.
		try {
			WifiManagerHelper.getInstance(app).unregisterReceiver();
		} catch (IllegalArgumentException e) {
			// registered on an earlier test's application
		}
		resetSingletons();
		// onCreate is called by hand on the same application object, so its startup runs against
		// the Wi-Fi, preferences and cleared singletons prepared above.
		app.onCreate();
	}

	/**
	 * Drops the app's singletons and its open wait dialog, as a new process would. First every
	 * earlier test's router loop (a daemon thread, maybe of another sandbox's classes) is stopped
	 * and waited for, so that none goes on with this test's database.
	 */
	public static void resetSingletons() throws Exception {
		// Threads are matched by name, not by type, because a loop left by an earlier sandbox may
		// run classes from another class loader.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// The interrupt is repeated every 100 ms until the thread has ended, so no earlier
			// loop is still running when the singletons are cleared.
			while (thread.getName().equals("RouterService") && thread.isAlive()) {
				thread.interrupt();
				thread.join(100);
			}
		}
		// Each listed class must declare a static field named instance; getDeclaredField throws
		// NoSuchFieldException otherwise, and the setup fails.
		for (Class<?> type : new Class<?>[] { WifiManagerHelper.class, RouterManager.class, RouterDbUtil.class,
				DiscoverMsgDbUtil.class, RouterService.class }) {
			Field field = type.getDeclaredField("instance");
			field.setAccessible(true);
			// The receiver is null because the field is static.
			field.set(null, null);
		}
		// The wait dialog sits in a static field, so it outlives the activity that opened it
		// unless it is cleared here.
		Field dialog = DialogUtil.class.getDeclaredField("waitDialog");
		dialog.setAccessible(true);
		dialog.set(null, null);
	}

	/**
	 * Sets up everything the app reads about the network: the scan list, 5 GHz support, the
	 * current connection, DHCP addresses and validated connectivity.
	 */
	private void setUpWifi() throws IOException {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		List<ScanResult> results = new ArrayList<ScanResult>();
		for (String line : Files.readAllLines(Paths.get(SCAN_LIST), StandardCharsets.UTF_8)) {
			String[] f = line.split("\t");
			// A line that does not split into exactly five fields is skipped silently; a
			// non-numeric level or frequency throws NumberFormatException.
			if (!line.startsWith("#") && f.length == 5) {
				results.add(ShadowScanResult.newInstance(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4])));
			}
		}
		shadowOf(wifi).setScanResults(results);
		shadowOf(wifi).setIs5GHzBandSupported(true);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// SSID and BSSID are the router's own, so the connected network is that router; the
		// phone's MAC below is what HomeJobsTest expects in the slide menu and its QR code.
		shadowOf(info).setSSID(router.ssid);
		shadowOf(info).setBSSID(router.mac);
		shadowOf(info).setRssi(-42);
		shadowOf(info).setMacAddress("02:11:22:33:44:55");
		shadowOf(wifi).setConnectionInfo(info);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = 0x0100007f; // 127.0.0.1
		dhcp.ipAddress = 0x0500007f;
		dhcp.netmask = 0x00ffffff;
		dhcp.dns1 = 0x0100007f;
		shadowOf(wifi).setDhcpInfo(dhcp);
		// Android has validated the Wi-Fi network: the internet is reachable through the router.
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
		shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		// The capabilities are attached to the current active network; HomeJobsTest.loseInternet
		// later replaces them with a set lacking INTERNET and VALIDATED.
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
	}

	/** Taps the launcher icon and follows the app until a screen other than the splash opens. */
	public Activity launch() throws InterruptedException {
		// The intent comes from the manifest's launcher entry, so this starts whichever activity
		// the manifest names.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start, post-create, resume and visible; window focus is then given,
		// as on a phone after the screen is shown.
		Activity current = Robolectric.buildActivity(activityClass(launcher), launcher).setup().windowFocusChanged(true).get();
		// Allows up to 30 s for the first screen to start its successor.
		return follow(current, 30000);
	}

	/** The last screen follow opened, to drive its lifecycle. */
	public ActivityController<? extends Activity> screen;

	/** Runs the app until activity starts another screen, and shows that one. */
	public Activity follow(Activity activity, long timeoutMillis) throws InterruptedException {
		// The deadline is wall-clock time because router calls run on real threads; the loop both
		// advances the looper and sleeps.
		long end = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < end) {
			// Advances the main looper's clock by 50 ms and runs the messages that fall due within
			// that time.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Intent next = shadowOf(activity).getNextStartedActivity();
			// getNextStartedActivity has already removed the intent; one without a component, such
			// as a permission request, is not a screen and is skipped.
			if (next != null && next.getComponent() != null) { // not a permission request
				// Only the latest controller is kept in screen, so a test can drive that
				// activity's later lifecycle.
				screen = Robolectric.buildActivity(activityClass(next), next).setup().windowFocusChanged(true);
				return screen.get();
			}
			Thread.sleep(20);
		}
		// A timeout fails with the name of the activity that never moved on.
		throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen in " + timeoutMillis + " ms");
	}

	@SuppressWarnings("unchecked")
	private Class<? extends Activity> activityClass(Intent intent) {
		try {
			// An unknown class name becomes an AssertionError, so callers need not handle a
			// checked exception.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Writes what activity's window shows to target/NAME.png. */
	public File screenshot(Activity activity, String name) throws IOException {
		View root = activity.getWindow().getDecorView();
		// Math.max(1, ...) keeps a window that has not been laid out, with width or height 0, from
		// making createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory; if target does not exist,
		// FileOutputStream throws FileNotFoundException.
		File file = new File("target", name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		try {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return file;
	}

	/** The process ends: what its threads still send to the app reaches no screen of the next test. */
	public void stop() {
		router.stop();
		// A plain Handler does nothing in handleMessage, so whatever threads still running post to
		// the app afterwards is dropped.
		app.setHandler(new Handler(Looper.getMainLooper()));
	}
}
