package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Wi-Fi environment from home: the box tab's frames open it on channel score, 2.4 GHz or
 * 5 GHz, the slide menu on the AP list; the scans come from the scan list stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WiFiEnvironmentActTest {
	StartApp phone;
	Activity home;

	@Before
	public void setUp() throws Exception {
		phone = new StartApp();
		phone.launch();
		home = phone.launch();
	}

	@After
	public void tearDown() {
		phone.stop();
	}

	/** Home's box tab, then one of its frames; follows the app to the screen it opens. */
	Activity openFrame(int frameId) throws InterruptedException {
		home.findViewById(R.id.box).performClick();
		home.findViewById(frameId).performClick();
		return phone.follow(home, 5000);
	}

	/** Runs the app (main looper and scan threads) until check holds. */
	static void runUntil(Callable<Boolean> check) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (check.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("not reached: " + check);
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
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			started.add(next.getAction() != null ? next.getAction() : next.getComponent().getClassName());
		}
		return started;
	}

	@Test
	public void wifiOffAsksToEnableIt() throws Exception {
		WifiManager wifi = (WifiManager) home.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);
		shadowOf(wifi).setWifiModifiable(false);
		Activity env = openFrame(R.id.wifi_environment_frame);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(started(env).contains("android.settings.WIFI_SETTINGS"));
	}

	@Test
	public void channelScoresGroupedByBandWithTheirAps() throws Exception {
		final Activity env = openFrame(R.id.wifi_environment_frame);
		assertEquals(env.getString(R.string.wifi_title_channel_score), text(env, R.id.title_center_content));
		runUntil(() -> env.findViewById(R.id.elv_channel_grade) != null
				&& ((ExpandableListView) env.findViewById(R.id.elv_channel_grade)).getExpandableListAdapter().getGroupCount() > 10);
		ExpandableListView list = (ExpandableListView) env.findViewById(R.id.elv_channel_grade);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// 2.4 GHz header, then the best channel (2: only Neighbour-2G on channel 1 nearby)
		View header = list.getChildAt(0);
		assertEquals("2.4G", text(header, R.id.tv_channel1));
		assertEquals(View.VISIBLE, header.findViewById(R.id.tv_channel1).getVisibility());
		View best = list.getChildAt(1);
		assertEquals("信道  2  ", text(best, R.id.tv_channel));
		assertEquals("97", text(best, R.id.tv_channel_score));
		assertEquals("  0  个同频AP,   1  个邻频AP", text(best, R.id.tv_ap_count));
		assertEquals(View.VISIBLE, best.findViewById(R.id.iv_channel_star).getVisibility());

		TextView expand = (TextView) env.findViewById(R.id.btnRight);
		assertEquals("展开", expand.getText().toString());
		expand.performClick();
		assertEquals("收起", expand.getText().toString());
		assertTrue(list.isGroupExpanded(1));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// channel 2's children: the adjacent heading, then Neighbour-2G at -67 dBm
		assertEquals("邻频AP", text(list.getChildAt(2), R.id.tv_channel_ap_style));
		assertEquals("Neighbour-2G", text(list.getChildAt(3), R.id.tv_channel_ap_ssid));
		assertEquals("-67", text(list.getChildAt(3), R.id.tv_channel_ap_signal));
		expand.performClick();
		assertEquals("展开", expand.getText().toString());
		assertTrue(!list.isGroupExpanded(1));
	}

	/** The AP list's rows as shown: "ssid|bssid|vendor|signal|channel|security|5G". */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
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
		assertEquals("logo_tplink", env.getResources().getResourceEntryName(shadowOf(logo.getDrawable()).getCreatedFromResId()));

		env.findViewById(R.id.btnRight).performClick();
		View popup = shadowOf(env.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.home_sort_signal).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("Office-5G", text(list.getChildAt(1), R.id.scan_ssid));
		assertEquals("Neighbour-2G", text(list.getChildAt(2), R.id.scan_ssid));

		TextView search = (TextView) env.findViewById(R.id.select_ap_search);
		search.setText("TP-LINK");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getAdapter().getCount()); // Home-WiFi, Office-5G, Upstairs
		search.setText("upstairs");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Upstairs|D8:15:0D:01:02:03|TP-Link"
				+ "|-70 dBm|Chan:149|[WPA/WPA2-PSK]|5G"), rows(list));
		env.findViewById(R.id.search_clear).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, list.getAdapter().getCount());
	}
}
