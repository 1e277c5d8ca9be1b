/*
 * Exercises the Wi-Fi environment screens opened from home: channel scores, the 2.4 and 5 GHz
 * charts, vendor statistics, the AP list with its connect dialog, and AP locating. Every test
 * starts a fresh StartApp and clears the static fragment instances before launching. The tests
 * then run the main looper, and Robolectric's Wi-Fi manager scans every second, until the screen
 * shows the expected state. Scan results come from the shadow WifiManager. Some tests replace
 * those results to change what the screens see. Charts are read through reflection on org.a.c_2's
 * private fields, turning the drawn data into strings that can be compared.
 */
package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.mivivik.util.CookieStore;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.ui.ext.LocateChart;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The Wi-Fi environment from home: the box tab's frames open it on channel score, 2.4 GHz or
 * 5 GHz, the slide menu on the AP list; the scans come from the scan list stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WiFiEnvironmentActTest {
	/**
	 * Rebuilt for each test in setUp; tearDown stops it.
	 */
	StartApp phone;
	/**
	 * Holds the screen returned by the second launch. Every test opens its frames from this
	 * activity.
	 */
	Activity home;

	@Before
	public void setUp() throws Exception {
		phone = new StartApp();
		// a new process: no screen of an earlier test's application kept
		ApListFragment.clearInstance();
		// Cleared along with ApListFragment's and ApScanFragment's instances. Otherwise a static
		// instance from an earlier test would be reused.
		ChannelScoreFragment.clearInstance();
		ApScanFragment.clearInstances();
		phone.launch();
		home = phone.launch();
	}

	@After
	public void tearDown() {
		phone.stop();
	}

	/** Home's box tab, then one of its frames; follows the app to the screen it opens. */
	Activity openFrame(int frameId) throws InterruptedException {
		// The box tab is tapped first so the frame views are shown before one is clicked.
		home.findViewById(R.id.box).performClick();
		home.findViewById(frameId).performClick();
		return phone.follow(home, 5000);
	}

	/**
	 * Runs the app (main looper and scan threads) until check holds; the radio also scans every
	 * second on its own, as a phone's does.
	 */
	static void runUntil(Callable<Boolean> check) throws Exception {
		// Uses the application's WifiManager so scans affect the same shadow the screens read.
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Runs at most 1000 rounds of 50 ms, which is 50 s of looper time. Then it fails, naming
		// the check.
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Rounds 19, 39, 59 and so on call startScan. That is once every 20 × 50 ms = 1 s of
			// looper time.
			if (i % 20 == 19) {
				wifi.startScan();
			}
			// The check runs right after idling, so it sees the views the looper has just updated.
			if (check.call()) {
				return;
			}
			// The 20 ms real sleep gives background scan threads time to post their results to the
			// looper.
			Thread.sleep(20);
		}
		fail("not reached: " + check);
	}

	static String toast() {
		// Reads the message view of the latest toast, so the app's toasts must carry a custom view
		// with toast_message.
		return text(ShadowToast.getLatestToast().getView(), R.id.toast_message);
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The screens that activity asked to open, in order. */
	static List<String> started(Activity activity) {
		List<String> started = new ArrayList<String>();
		// Drains the activity's queue of started intents. A second call returns only intents
		// started after the first.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			// Records the action for implicit intents such as the settings screen, and the target
			// class name otherwise.
			started.add(next.getAction() != null ? next.getAction() : next.getComponent().getClassName());
		}
		return started;
	}

	@Test
	public void wifiOffAsksToEnableIt() throws Exception {
		WifiManager wifi = (WifiManager) home.getSystemService(Context.WIFI_SERVICE);
		// Wi-Fi is switched off and made unmodifiable, so the app cannot turn it back on itself
		// and must ask the user.
		wifi.setWifiEnabled(false);
		shadowOf(wifi).setWifiModifiable(false);
		Activity env = openFrame(R.id.wifi_environment_frame);
		// Advances looper time past 3 s before the dialog is expected.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button must send the user to the system Wi-Fi settings screen.
		assertTrue(started(env).contains("android.settings.WIFI_SETTINGS"));
	}

	@Test
	public void channelScoresGroupedByBandWithTheirAps() throws Exception {
		final Activity env = openFrame(R.id.wifi_environment_frame);
		assertEquals(env.getString(R.string.wifi_title_channel_score), text(env, R.id.title_center_content));
		// More than ten groups means the scan has filled in at least the 2.4 GHz channels.
		runUntil(() -> env.findViewById(R.id.elv_channel_grade) != null
				&& ((ExpandableListView) env.findViewById(R.id.elv_channel_grade)).getExpandableListAdapter().getGroupCount() > 10);
		ExpandableListView list = (ExpandableListView) env.findViewById(R.id.elv_channel_grade);
		// Gives the list one more layout pass so its children exist before they are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// 2.4 GHz header, then the best channel (2: only Neighbour-2G on channel 1 nearby)
		View header = list.getChildAt(0);
		assertEquals("2.4G", text(header, R.id.tv_channel1));
		assertEquals(View.VISIBLE, header.findViewById(R.id.tv_channel1).getVisibility());
		View best = list.getChildAt(1);
		assertEquals("信道  2  ", text(best, R.id.tv_channel));
		// The best channel carries the star, and it is child 1, just below the band header.
		assertEquals("97", text(best, R.id.tv_channel_score));
		assertEquals("  0  个同频AP,   1  个邻频AP", text(best, R.id.tv_ap_count));
		assertEquals(View.VISIBLE, best.findViewById(R.id.iv_channel_star).getVisibility());

		TextView expand = (TextView) env.findViewById(R.id.btnRight);
		assertEquals("展开", expand.getText().toString());
		// The right-hand button toggles all groups between expanded and collapsed. Its label
		// changes after every tap.
		expand.performClick();
		assertEquals("收起", expand.getText().toString());
		assertTrue(list.isGroupExpanded(1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// channel 2's children: the adjacent heading, then Neighbour-2G at -67 dBm
		assertEquals("邻频AP", text(list.getChildAt(2), R.id.tv_channel_ap_style));
		// The heading row hides its SSID view. The network rows follow it.
		assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_channel_ap_ssid).getVisibility());
		assertEquals("Neighbour-2G", text(list.getChildAt(3), R.id.tv_channel_ap_ssid));
		assertEquals("-67", text(list.getChildAt(3), R.id.tv_channel_ap_signal));
		expand.performClick();
		assertEquals("展开", expand.getText().toString());
		assertTrue(!list.isGroupExpanded(1));
		// channel 2 tapped open, closed and open again still lists its networks
		for (int tap = 0; tap < 3; tap++) {
			list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(list.isGroupExpanded(1));
		assertEquals("Neighbour-2G", text(list.getChildAt(3), R.id.tv_channel_ap_ssid));
	}

	/** The AP list's rows as shown: "ssid|bssid|vendor|signal|channel|security|5G". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			// One pipe-separated string per bound row. The "|5G" suffix is appended only when the
			// 5 GHz logo is visible.
			rows.add(text(row, R.id.scan_ssid) + "|" + text(row, R.id.scan_bssid) + "|" + text(row, R.id.scan_company) + "|"
					+ text(row, R.id.scan_signal) + "|" + text(row, R.id.scan_channel) + "|" + text(row, R.id.scan_cap)
					+ (row.findViewById(R.id.scan_logo_5g).getVisibility() == View.VISIBLE ? "|5G" : ""));
		}
		return rows;
	}

	/** The slide menu's "switch connection": the AP list, once the scans have filled it. */
	Activity openApList() throws Exception {
		home.findViewById(R.id.home_menu_view).performClick();
		home.findViewById(R.id.home_more_swap_connect).performClick();
		final Activity env = phone.follow(home, 5000);
		// Six rows means every network in the shadow's scan results has been listed.
		runUntil(() -> env.findViewById(R.id.locate_selectap_lv) != null
				&& ((ListView) env.findViewById(R.id.locate_selectap_lv)).getCount() == 6);
		return env;
	}

	@Test
	public void apListSortsAndSearches() throws Exception {
		Activity env = openApList();
		ListView list = (ListView) env.findViewById(R.id.locate_selectap_lv);
		// default order: the connected AP first
		assertEquals("Home-WiFi|14:CF:92:6A:10:01|TP-Link|-42 dBm|Chan:6|[WPA2-PSK]", rows(list).get(0));
		ImageView logo = (ImageView) list.getChildAt(0).findViewById(R.id.scan_company_logo);
		// The vendor logo is checked by the name of the resource the drawable was created from.
		assertEquals("logo_tplink", env.getResources().getResourceEntryName(shadowOf(logo.getDrawable()).getCreatedFromResId()));

		env.findViewById(R.id.btnRight).performClick();
		View popup = shadowOf(env.getApplication()).getLatestPopupWindow().getContentView();
		// After sorting by signal, rows 1 and 2 are Office-5G and then Neighbour-2G. Row 0 is not
		// checked here.
		popup.findViewById(R.id.home_sort_signal).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("Office-5G", text(list.getChildAt(1), R.id.scan_ssid));
		assertEquals("Neighbour-2G", text(list.getChildAt(2), R.id.scan_ssid));

		TextView search = (TextView) env.findViewById(R.id.select_ap_search);
		// The search matches vendor as well as SSID, and ignores case. "TP-LINK" finds the three
		// TP-Link rows, and "upstairs" finds "Upstairs".
		search.setText("TP-LINK");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getAdapter().getCount()); // Home-WiFi, Office-5G, Upstairs
		search.setText("upstairs");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Upstairs|D8:15:0D:01:02:03|TP-Link"
				+ "|-70 dBm|Chan:149|[WPA/WPA2-PSK]|5G"), rows(list));
		// Clearing the search restores all six rows.
		env.findViewById(R.id.search_clear).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, list.getAdapter().getCount());
	}

	/** A finger on row index of list, moved left by dx pixels, then lifted. */
	static void touchRow(ListView list, int index, int dx) {
		View row = list.getChildAt(index);
		// Touches 10 px inside the right edge, at the row's vertical middle. The events are 50 ms
		// apart, all starting from one uptime.
		float x = list.getWidth() - 10, y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// With dx zero there is no move event, so the gesture is a tap, which opens the connect
		// dialog. A large dx is a swipe.
		if (dx != 0) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - dx, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - dx, y, 0));
		// Idles so the row's tap or swipe handling runs before the caller looks for a dialog or a
		// new screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types password into the connect dialog and taps connect; the dialog's thread runs. */
	static void connectWith(Dialog dialog, String password) throws Exception {
		((TextView) dialog.findViewById(R.id.ap_list_pwd_edit)).setText(password);
		dialog.findViewById(R.id.connect_confirm).performClick();
		// The 300 ms real sleep lets the dialog's worker thread finish before its posted result is
		// idled through.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void connectSavesTheKeyWhenThePhoneJoins() throws Exception {
		Activity env = openApList();
		ListView list = (ListView) env.findViewById(R.id.locate_selectap_lv);
		touchRow(list, 1, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Neighbour-2G", text(dialog.getWindow().getDecorView(), R.id.ap_list_connect_ssid));
		// The user-name frame stays hidden for a PSK network.
		assertEquals(View.GONE, dialog.findViewById(R.id.user_frame).getVisibility());
		// An empty key and a too-short key are each refused with their own toast. Only the third,
		// valid key creates a configuration.
		connectWith(dialog, "");
		assertEquals(env.getString(R.string.ap_connect_pwd_cannot_null), toast());
		connectWith(dialog, "short");
		assertEquals(env.getString(R.string.hint_psk), toast());
		connectWith(dialog, "neighbour-key");
		WifiManager wifi = (WifiManager) env.getSystemService(Context.WIFI_SERVICE);
		// Taken as the first configured network, since the shadow held none before this connect.
		WifiConfiguration config = wifi.getConfiguredNetworks().get(0);
		// SSID and key are stored in double quotes, the form WifiConfiguration uses for text
		// values.
		assertEquals("\"Neighbour-2G\"", config.SSID);
		assertEquals("\"neighbour-key\"", config.preSharedKey);
		assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));

		// the phone joins the network, as the platform reports it
		WifiInfo joined = ShadowWifiInfo.newInstance();
		shadowOf(joined).setSSID("\"Neighbour-2G\"");
		shadowOf(joined).setBSSID("00:1E:58:12:34:56");
		shadowOf(wifi).setConnectionInfo(joined);
		// The connection info is set before the broadcast. The app reads it when the CONNECTED
		// network state arrives.
		env.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(env.getString(R.string.ap_list_connect_success), toast());

		// after the next scan the row shows the saved-key icon and the dialog offers the key
		runUntil(() -> ((TextView) list.getChildAt(0).findViewById(R.id.scan_ssid)).getCompoundDrawables()[0] != null);
		assertEquals("Neighbour-2G", text(list.getChildAt(0), R.id.scan_ssid)); // connected: first
		touchRow(list, 0, 0);
		// Reopening the same network fills the password field with the saved key.
		assertEquals("neighbour-key", text(dialog.getWindow().getDecorView(), R.id.ap_list_pwd_edit));
	}

	@Test
	public void reopenedConnectDialogDropsTheEarlierNetworksTyping() throws Exception {
		Activity env = openApList();
		ListView list = (ListView) env.findViewById(R.id.locate_selectap_lv);
		touchRow(list, 1, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A short key is refused and leaves the dialog open. It is then cancelled, to test what
		// the same dialog shows for another network.
		connectWith(dialog, "short"); // refused: the dialog stays open
		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		touchRow(list, 2, 0); // another secured network, no key saved
		// Reuses the same dialog object, so the field must have been cleared, not left with the
		// typed "short".
		assertEquals("", text(dialog.getWindow().getDecorView(), R.id.ap_list_pwd_edit));
	}

	@Test
	public void apListKeptWhenThePhoneTurns() throws Exception {
		openApList();
		// Recreating the activity stands for a rotation. The rebuilt screen must list all six
		// networks again.
		final Activity turned = phone.screen.recreate().get();
		runUntil(() -> ((ListView) turned.findViewById(R.id.locate_selectap_lv)).getCount() == 6);
	}

	@Test
	public void channelScoresKeptWhenThePhoneTurnsEvenBeforeTheFirstScan() throws Exception {
		openFrame(R.id.wifi_environment_frame);
		// Focus is given to the recreated screen before its first scan ran. The scan must still
		// happen and fill the chart list after a second recreate.
		phone.screen.recreate().windowFocusChanged(true); // the first screen's scan was still due
		runUntil(() -> phone.screen.get().findViewById(R.id.elv_channel_grade) != null);
		final Activity turned = phone.screen.recreate().get();
		runUntil(() -> ((ExpandableListView) turned.findViewById(R.id.elv_channel_grade)).getExpandableListAdapter().getGroupCount() > 10);
	}

	@Test
	public void connectFailsAfterTheTimeout() throws Exception {
		Activity env = openApList();
		ListView list = (ListView) env.findViewById(R.id.locate_selectap_lv);
		touchRow(list, 2, 0);
		connectWith(ShadowDialog.getLatestDialog(), "wrong-key!");
		// 14 s of looper time must pass with no toast at all. Two more seconds must bring the
		// failure toast, so the connect timeout falls between 14 and 16 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertEquals(0, ShadowToast.shownToastCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(env.getString(R.string.ap_list_connect_failure), toast());
	}

	/** The curves of the chart the frame chartId of act holds. */
	static List<org.a.b.h> series(Activity act, int chartId) throws Exception {
		ViewGroup chart = (ViewGroup) act.findViewById(chartId);
		// Reads the private "dataset" field of the chart's first child by reflection. The chart
		// view itself is the frame's only relevant child.
		Field data = org.a.c_2.class.getDeclaredField("dataset");
		data.setAccessible(true);
		return ((org.a.b.g) data.get(chart.getChildAt(0))).series;
	}

	/** What the channel chart of env draws: one "bssid@peakX:peakY[notes]" a curve. */
	static List<String> curves(Activity env) throws Exception {
		List<String> curves = new ArrayList<String>();
		for (org.a.b.h curve : series(env, R.id.layoutChart)) {
			// The peak starts at {0, 0}, and a point replaces it only when strictly higher. A
			// curve with no positive y reports 0:0.
			double[] peak = { 0, 0 };
			for (double[] point : curve.points) {
				peak = point[1] > peak[1] ? point : peak;
			}
			// Each curve's string carries the rounded peak point and the curve's noteTexts. The
			// list is sorted so the comparison does not depend on drawing order.
			curves.add(curve.title + "@" + Math.round(peak[0]) + ":" + Math.round(peak[1]) + curve.noteTexts);
		}
		Collections.sort(curves);
		return curves;
	}

	@Test
	public void channelGraphsDrawACurvePerApAndPinOne() throws Exception {
		final Activity env = openFrame(R.id.wifi_statistics_2g_frame);
		assertEquals(env.getString(R.string.wifi_title_scan_24), text(env, R.id.title_center_content));
		// peak at channel + 1, height level + 110; Office-5G's 5180 MHz is no channel the app knows
		runUntil(() -> env.findViewById(R.id.layoutChart) != null && curves(env).equals(Arrays.asList(
				"00:1E:58:12:34:56@2:43[]", "00:1F:16:77:88:99@12:29[]", "14:CF:92:6A:10:01@7:68[Home-Wi..]",
				"14:CF:92:6A:10:02@1:52[]", "C8:3A:35:AB:CD:01@7:36[]")));
		GridView grid = (GridView) env.findViewById(R.id.name_grid);
		assertEquals("Neighbour-2G", text(grid.getChildAt(1), R.id.text1));
		// Choosing Neighbour-2G in the name grid adds its shortened SSID as that curve's note. The
		// clear button removes the note again.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		runUntil(() -> curves(env).get(0).equals("00:1E:58:12:34:56@2:43[Neighbo..]"));
		assertEquals("Neighbour-2G", text(env, R.id.scan_ssid));
		env.findViewById(R.id.select_clear_btn).performClick();
		runUntil(() -> curves(env).get(0).equals("00:1E:58:12:34:56@2:43[]"));
		assertEquals(View.VISIBLE, env.findViewById(R.id.scan_choose_ap).getVisibility());

		final Activity env5 = openFrame(R.id.wifi_statistics_5g_frame);
		runUntil(() -> env5.findViewById(R.id.layoutChart) != null
				&& curves(env5).equals(Arrays.asList("D8:15:0D:01:02:03@2:40[]")));
	}

	@Test
	public void fiveGhzGraphWithNo5GhzNetworkShowsNoResult() throws Exception {
		// (from API 19 the code takes every phone as dual band, so "not dual band" never shows)
		WifiManager wifi = (WifiManager) home.getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> seen = new ArrayList<ScanResult>();
		for (ScanResult result : wifi.getScanResults()) {
			// Only results under 5000 MHz are kept, so no 5 GHz network is left to chart.
			if (result.frequency < 5000) {
				seen.add(result);
			}
		}
		shadowOf(wifi).setScanResults(seen);
		final Activity env = openFrame(R.id.wifi_statistics_5g_frame);
		runUntil(() -> env.findViewById(R.id.noap_info_tv) != null && env.findViewById(R.id.noap_info_tv).getVisibility() == View.VISIBLE);
		ImageView image = (ImageView) env.findViewById(R.id.noap_info_tv);
		assertEquals("apscan_not_scan_result", env.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
	}

	@Test
	public void vendorStatisticsTopVendorsPieAndTheirAps() throws Exception {
		// two more networks whose makers the vendor database does not know
		WifiManager wifi = (WifiManager) home.getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> seen = new ArrayList<ScanResult>(wifi.getScanResults());
		// Both added networks are on 2412 MHz with no security. Their makers are not known to the
		// vendor database, so they count as UNKNOWN.
		seen.add(ShadowScanResult.newInstance("Hidden-1", "00:FF:00:00:00:01", "[ESS]", -80, 2412));
		seen.add(ShadowScanResult.newInstance("Hidden-2", "0C:FF:FF:00:00:02", "[ESS]", -85, 2412));
		shadowOf(wifi).setScanResults(seen);
		final Activity vendors = openFrame(R.id.vender_frame);
		final ListView list = (ListView) vendors.findViewById(R.id.lv_statistics_manu);
		// Eight means the six scanned networks plus the two added.
		runUntil(() -> list.getChildCount() > 0 && "8".equals(text(vendors, R.id.tv_total_aps)));
		// top four by count, UNKNOWN last among them, then the rest as "其他" making up 100 %
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.tv_manufacturers) + "|" + text(row, R.id.tv_count) + "|" + text(row, R.id.tv_rate));
		}
		// Rates are counts over 8: 3 gives 37.5%, 2 gives 25.0% and 1 gives 12.5%.
		assertEquals("TP-Link|3|37.5%", rows.get(0));
		assertEquals(Arrays.asList("UNKNOWN|2|25.0%", "其他|1|12.5%"), rows.subList(3, 5));
		ViewGroup pie = (ViewGroup) vendors.findViewById(R.id.ll_statistic_pie);
		Field categories = org.a.c_2.class.getDeclaredField("categories");
		categories.setAccessible(true);
		// The pie values follow the list rows, 3 + 1 + 1 + 2 + 1 = 8, with the rest row last.
		assertEquals(Arrays.asList(3.0, 1.0, 1.0, 2.0, 1.0), ((org.a.b.a_2) categories.get(pie.getChildAt(0))).values);
		// grade views: environment score, the connected channel's score, best channels
		assertEquals("87", text(vendors, R.id.tv_grade_of_curr_channel));
		assertEquals("153", text(vendors, R.id.tv_best_channel_5g));

		// Tapping the top vendor's row lists its three networks in the detail list.
		list.performItemClick(list.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		ListView detail = (ListView) vendors.findViewById(R.id.vender_list_detail);
		assertEquals(3, detail.getAdapter().getCount());
		assertEquals("TP-Link", text(detail.getChildAt(0), R.id.scan_company));

		// a tap on the slice of "其他", whose row is below the list's visible ones
		assertTrue(list.getChildCount() < 5);
		Field owner = VenderAct.class.getDeclaredField("statistics");
		owner.setAccessible(true);
		VendorStatistics statistics = (VendorStatistics) owner.get(vendors);
		// Computes the slice angles before getSliceIndexAt is asked about points.
		statistics.classifyAngles();
		View copy = statistics.copyChartView;
		float x = 0, y = 0;
		// Walks a 20 px circle around the copied chart's centre, one degree at a time, until the
		// point falls in slice 4, the rest. The first test is made at (0, 0), before any step.
		for (int degree = 0; degree < 360 && statistics.getSliceIndexAt(x, y) != 4; degree++) {
			x = (float) (copy.getWidth() / 2 + 20 * Math.cos(Math.toRadians(degree)));
			y = (float) (copy.getHeight() / 2 + 20 * Math.sin(Math.toRadians(degree)));
		}
		long t = SystemClock.uptimeMillis();
		// Only an ACTION_UP is sent, and that alone is enough to select the slice. The detail list
		// then shows the one network counted as rest.
		copy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, detail.getAdapter().getCount());
	}

	/** The levels (+120) on the locate screen's history chart. */
	static List<Double> history(Activity locate) throws Exception {
		List<Double> levels = new ArrayList<Double>();
		for (org.a.b.h curve : series(locate, R.id.locate_time_chart)) {
			for (double[] point : curve.points) {
				// Collects every point's y from all curves of the time chart, in order.
				levels.add(point[1]);
			}
		}
		return levels;
	}

	@Test
	public void locateFollowsTheSwipedApsLevel() throws Exception {
		Activity env = openApList();
		ListView list = (ListView) env.findViewById(R.id.locate_selectap_lv);
		// swipe Neighbour-2G's row to the left edge
		touchRow(list, 1, list.getWidth() - 20);
		final Activity locate = phone.follow(env, 5000);
		Field beep = ApLocateAct.class.getDeclaredField("beepInterval");
		beep.setAccessible(true);
		runUntil(() -> history(locate).size() >= 2);
		assertEquals("Neighbour-2G", text(locate, R.id.scan_ssid));
		// -67 dBm plus 120 gives 53, and the beep interval at that level is 1000.
		assertEquals(53.0, history(locate).get(0), 0); // -67 dBm
		assertEquals(1000, beep.get(locate));

		// the AP comes closer: the next scans show it stronger
		WifiManager wifi = (WifiManager) locate.getSystemService(Context.WIFI_SERVICE);
		List<ScanResult> seen = new ArrayList<ScanResult>(wifi.getScanResults());
		// Index 1 of the scan results is Neighbour-2G. It is replaced with the same network at -45
		// dBm, which the chart shows as 75.
		seen.set(1, ShadowScanResult.newInstance("Neighbour-2G", "00:1E:58:12:34:56", "[WPA2-PSK-CCMP][ESS]", -45, 2412));
		shadowOf(wifi).setScanResults(seen);
		runUntil(() -> history(locate).contains(75.0));
		// A stronger signal shortens the beep interval to 400.
		assertEquals(400, beep.get(locate));

		// taps on the history chart cycle line, filled line, bar; the type is kept
		ViewGroup timeChart = (ViewGroup) locate.findViewById(R.id.locate_time_chart);
		Field kind = org.a.c_2.class.getDeclaredField("kind");
		kind.setAccessible(true);
		// Three taps cycle the chart kind from line through filled line to bar. That leaves kind
		// 2, and the choice is saved as CHART_TYPE_3.
		for (int i = 0; i < 3; i++) {
			timeChart.performClick();
		}
		assertEquals(2, kind.get(timeChart.getChildAt(0))); // bar
		CookieStore prefs = new CookieStore(locate);
		assertEquals(LocateChart.CHART_TYPE_3, prefs.getInt("locate_chart_type"));
		// the sound button's popup: mute is kept
		locate.findViewById(R.id.btnRight).performClick();
		View volume = shadowOf(locate.getApplication()).getLatestPopupWindow().getContentView();
		volume.findViewById(R.id.cb_volume_sound).performClick();
		// Unchecking the sound box saves false under ApLocateActIsSoundOn.
		assertTrue(!prefs.getBoolean("ApLocateActIsSoundOn", true));

		// Wi-Fi off: the selection is dropped
		wifi.setWifiEnabled(false);
		// The app is told by broadcast that Wi-Fi went off. Its receiver shows the disabled text
		// and hides the selected AP.
		locate.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(locate.getString(R.string.locate_wifi_disabled), text(locate, R.id.locate_wifi_disabled));
		assertEquals(View.INVISIBLE, locate.findViewById(R.id.locate_selectap).getVisibility());
	}
}
