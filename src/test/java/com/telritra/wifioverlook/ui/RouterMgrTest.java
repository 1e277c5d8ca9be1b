/*
 * Drives the app's router-management screens under Robolectric: each test logs in from HomeAct,
 * opens a page through a home grid button or the router panel, works its widgets and dialogs, then
 * checks both the screen and the state held in phone.router. The main looper's clock is advanced
 * by hand through idle and waitFor, so timed work such as uptime ticks, traffic refreshes and
 * online sampling runs only when a test advances it. Page singletons are cleared before each test
 * and the app is stopped after it. home is filled lazily by logIn, which open calls on first use,
 * and openFromPanel needs it already set.
 */
package com.telritra.wifioverlook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.cases.BlackWhiteListFragment;
import com.telritra.wifioverlook.ui.cases.FlowFragment;
import com.telritra.wifioverlook.ui.cases.InternetRestrictionAct;
import com.telritra.wifioverlook.ui.cases.OneKeyRestoreAct;
import com.telritra.wifioverlook.ui.cases.OnlineRecordAct;
import com.telritra.wifioverlook.ui.cases.RouterInfoFragment;
import com.telritra.wifioverlook.ui.cases.RouterMgrAct;
import com.telritra.wifioverlook.ui.cases.StationDetailAct;
import com.telritra.wifioverlook.ui.cases.StationInfoFragment;
import com.telritra.wifioverlook.ui.cases.SwitchModeAct;
import com.telritra.wifioverlook.ui.cases.SwitchModeDetailAct;
import com.telritra.wifioverlook.util.DialogUtil;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Router management (RouterMgrAct and its pages), reached from home after logging in to the
 * router stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.telritra.wifioverlook") // the screens' clock is Robolectric's
public class RouterMgrTest {
	/**
	 * Holds the app under test and phone.router, the router it talks to; a new one is built before
	 * every test.
	 */
	private StartApp phone;
	/**
	 * Null until logIn runs; open and openFromPanel start their pages from this screen.
	 */
	private HomeAct home;

	@Before
	public void startPhone() throws Exception {
		phone = new StartApp();
		// the pages' singletons, as a new process has them
		RouterInfoFragment.releaseInstance();
		StationInfoFragment.clearInstance();
		BlackWhiteListFragment.clearInstance();
		FlowFragment.reset();
		RouterFragment.clearInstance();
	}

	/** Opens home and logs in to the router (the stand-in takes the default login). */
	private void logIn() throws Exception {
		phone.launch(); // the guide on the first start
		// The second launch must return HomeAct; the cast fails if it returns any other screen.
		home = (HomeAct) phone.launch();
		home.findViewById(R.id.home_btn_login).performClick();
		// Login ends asynchronously; the four-function frame turning visible marks a live session,
		// and waitFor fails after 400 steps (20 s of app clock) otherwise.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.home_four_fun_frame).getVisibility() == View.VISIBLE;
			}
		});
	}

	@After
	public void tearDown() {
		// Runs after every test, whether it passed or failed.
		phone.stop();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// The default budget is 400 rounds, which is 20 s of app clock at 50 ms a round.
		waitFor(condition, 400);
	}

	/** Runs the app in steps of 50 ms of its clock until condition holds, at most rounds steps. */
	static void waitFor(Callable<Boolean> condition, int rounds) throws Exception {
		// The condition is checked before each step, so one already true costs no time; with
		// rounds 200 the loop fails on the 201st false check, after 200 steps.
		for (int i = 0; !condition.call(); i++) {
			assertTrue("timed out", i < rounds);
			idle(50);
			// The real sleep gives threads outside the main looper wall-clock time between steps,
			// since idleFor only runs main-looper tasks.
			Thread.sleep(20);
		}
	}

	/** Opens a grid function on home and shows the router management page it starts. */
	private RouterMgrAct open(int functionId) throws Exception {
		if (home == null) {
			logIn();
		}
		// getNextStartedActivity both reads and removes, so this empties the queue of earlier
		// starts and the next one seen is the page this click starts.
		while (shadowOf(home).getNextStartedActivity() != null) {
			// screens started before, such as the system's
		}
		home.findViewById(functionId).performClick();
		// Allows 5000 for the page to appear; the cast fails if the grid button starts some other
		// screen.
		RouterMgrAct mgr = (RouterMgrAct) phone.follow(home, 5000);
		// Gives the page's delayed startup work 600 ms of clock before tests read its views.
		idle(600);
		return mgr;
	}

	private static String text(Activity act, int id) {
		// Searches the whole window, so views inside fragments are found too.
		return text(act.getWindow().getDecorView(), id);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The text of the app's latest toast (its own view). */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// Yields null when no toast was shown, so assertEquals fails instead of throwing; the text
		// is read from the app's own toast layout, not from the toast's plain text.
		return toast == null ? null : ((TextView) toast.getView().findViewById(com.mivivik.R.id.toast_message)).getText().toString();
	}

	/** The latest dialog's edit box gets text, then its save button is tapped. */
	private static void save(String text) {
		// Always takes the most recent dialog, so calling save again without reopening works only
		// when a rejected entry leaves the dialog open.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText(text);
		dialog.findViewById(R.id.save_confirm).performClick();
	}

	@Test
	public void routerInfoShowsTheRouterWithTickingUptime() throws Exception {
		RouterMgrAct mgr = open(R.id.fun_router_info);
		assertEquals(phone.router.mac, text(mgr, R.id.tp_device_mac));
		assertEquals("127.0.0.1", text(mgr, R.id.tp_device_ip));
		assertEquals(phone.router.firmware, text(mgr, R.id.tp_device_sw_version));
		assertEquals(phone.router.model, text(mgr, R.id.tp_device_hw_version));
		assertEquals(phone.router.workMode, text(mgr, R.id.tp_device_work_mode));
		assertEquals("PPPoE拨号", text(mgr, R.id.tp_device_network_model));
		assertEquals(phone.router.pppoeUser, text(mgr, R.id.pppoe_user));
		assertEquals(phone.router.wifiKey, text(mgr, R.id.connect_pwd));
		assertTrue(mgr.findViewById(R.id.modify_connect_pwd).isEnabled());
		// The uptime text sits in tp_device_name; it must contain 01:00: and then change after one
		// second of clock, so the page ticks it from the looper.
		String uptime = text(mgr, R.id.tp_device_name);
		assertTrue(uptime, uptime.contains("01:00:"));
		idle(1000);
		assertNotEquals(uptime, text(mgr, R.id.tp_device_name));

		// Sharing starts a chooser; the shared text sits in the intent under the chooser's
		// EXTRA_INTENT, not on the chooser itself.
		mgr.findViewById(R.id.send_manager_pwd).performClick();
		Intent chooser = shadowOf(mgr).getNextStartedActivity();
		assertEquals("用户名:  admin\n管理密码:  admin",
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void wifiKeyChangeReachesRouterAndSavedKey() throws Exception {
		final RouterMgrAct mgr = open(R.id.fun_router_info);
		mgr.findViewById(R.id.modify_connect_pwd).performClick();
		// A five-character key is refused with a toast and the dialog stays open, so the next save
		// reuses it.
		save("short");
		assertEquals("密码格式不正确，请重新输入一个试试", toast());
		save("new_key_2024");
		// The page finishing is the sign that the router took the key.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return mgr.isFinishing();
			}
		});
		assertEquals("new_key_2024", phone.router.wifiKey);
		// Only scanned networks whose BSSID equals the router MAC, case ignored, are checked;
		// their stored key in security.extra must now be the new one.
		for (WifiNetwork network : WifiManagerHelper.getInstance(mgr).getScanManager().getFilteredResults(12)) {
			if (network.bssid.equalsIgnoreCase(phone.router.mac)) {
				assertEquals("new_key_2024", network.security.extra);
			}
		}
	}

	@Test
	public void adminPasswordChangeChecksLength() throws Exception {
		final RouterMgrAct mgr = open(R.id.fun_router_info);
		mgr.findViewById(R.id.modify_manager_pwd).performClick();
		// A 5-character and a 13-character password are both refused and the shown password stays
		// admin, so the accepted length lies between; secret_99 has 9.
		save("12345");
		save("1234567890123");
		assertEquals("admin", text(mgr, R.id.manager_pwd));
		save("secret_99");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(mgr, R.id.manager_pwd).equals("secret_99");
			}
		});
		assertEquals("secret_99", phone.router.password);
		phone.router.password = "admin-elsewhere"; // the router refuses the next change
		mgr.findViewById(R.id.modify_manager_pwd).performClick();
		save("another1");
		// Once the router refuses, the page must toast ap_device_modify_pwd_fail and keep
		// secret_99 on screen.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return mgr.getString(R.string.ap_device_modify_pwd_fail).equals(toast());
			}
		});
		assertEquals("secret_99", text(mgr, R.id.manager_pwd));
	}

	@Test
	public void logOutStopsTheSession() throws Exception {
		RouterMgrAct mgr = open(R.id.fun_router_info);
		// Tapping btnModifyRemark and confirming its dialog logs out: the page finishes,
		// RouterManager's loggedIn turns false and HomeAct is started.
		mgr.findViewById(R.id.btnModifyRemark).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// No waitFor here: the logout must complete within 100 ms of looper clock.
		idle(100);
		assertTrue(mgr.isFinishing());
		assertEquals(false, RouterManager.getInstance().loggedIn);
		assertEquals(HomeAct.class.getName(), shadowOf(mgr).getNextStartedActivity().getComponent().getClassName());
	}

	private static int iconOf(View view, int id) {
		// Compares icons by the resource id Robolectric recorded for the drawable, not by pixels.
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Row position of list as its adapter draws it. */
	private static View row(Activity act, int listId, int position) {
		ListView list = (ListView) act.findViewById(listId);
		// Builds a fresh row from the adapter with no convertView, so rows not laid out on screen
		// can still be checked and their buttons clicked.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void stationsListedAndDetailOpens() throws Exception {
		RouterMgrAct mgr = open(R.id.home_station_list_view);
		ListView list = (ListView) mgr.findViewById(R.id.lvTPStation);
		// Three stations come from phone.router in this order: the iPhone online on wireless, the
		// PC wired, and a third one offline.
		assertEquals(3, list.getAdapter().getCount());
		View iphone = row(mgr, R.id.lvTPStation, 0);
		assertEquals("iPhone", text(iphone, R.id.tvStationName));
		assertEquals("苹果", text(iphone, R.id.tpCompany));
		assertEquals("[在线]", text(iphone, R.id.tvSpeed));
		assertEquals(R.drawable.icon_wireless, iconOf(iphone, R.id.icon_flag));
		View pc = row(mgr, R.id.lvTPStation, 1);
		assertEquals("英特尔", text(pc, R.id.tpCompany));
		assertEquals(R.drawable.icon_line, iconOf(pc, R.id.icon_flag));
		assertEquals("[离线]", text(row(mgr, R.id.lvTPStation, 2), R.id.tvSpeed));

		// Row 1 is the PC; the detail intent must carry that station's StationInfo, identified by
		// its MAC.
		list.performItemClick(pc, 1, 1);
		Intent detail = shadowOf(mgr).getNextStartedActivity();
		assertEquals(StationDetailAct.class.getName(), detail.getComponent().getClassName());
		assertEquals("00:1E:65:44:55:66", ((StationInfo) detail.getSerializableExtra("KeyStationInfo")).mac);
	}

	private static <T extends Activity> T follow(StartApp phone, Activity from) throws Exception {
		// The unchecked cast lets callers assign the result to the screen type they expect; a
		// wrong screen surfaces as ClassCastException at the call site.
		@SuppressWarnings("unchecked")
		T next = (T) phone.follow(from, 5000);
		return next;
	}

	/** Waits until list shows count rows, well before the router's periodic refresh (25 s). */
	private static void waitForRows(final Activity act, final int listId, final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Also waits for the wait dialog to close, so a count seen before the router's
				// reply is handled is not taken as final; 200 rounds are 10 s of clock.
				return ((ListView) act.findViewById(listId)).getAdapter().getCount() == count && !DialogUtil.isWaitDialogShowing();
			}
		}, 200);
	}

	@Test
	public void blackFilteringKeepsThePhoneThenRemoveOneAndAll() throws Exception {
		// The phone's own MAC goes into the filter first; enabling black mode must remove it,
		// leaving the x and y entries in order.
		final String me = phone.app.getMacAddress();
		phone.router.filter.add(new String[] {me, "me"});
		phone.router.filter.add(new String[] {"AA:BB:CC:00:00:01", "x"});
		phone.router.filter.add(new String[] {"AA:BB:CC:00:00:02", "y"});
		RouterMgrAct mgr = open(R.id.home_station_list_view);
		mgr.findViewById(R.id.whiteBlack).performClick();
		// Filtering starts disabled, so the button shows its enable label.
		assertEquals("开启黑名单", text(mgr, R.id.btnEnableBlack));
		mgr.findViewById(R.id.btnEnableBlack).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return phone.router.filterEnabled;
			}
		});
		waitForRows(mgr, R.id.lvTPBlackList, 2);
		assertEquals("black", phone.router.filterMode);
		assertEquals(2, phone.router.filter.size());
		assertEquals("AA:BB:CC:00:00:01", phone.router.filter.get(0)[0]);

		// Removing row 0 deletes AA:BB:CC:00:00:01 on the router, and the remaining entry moves up
		// to row 0.
		row(mgr, R.id.lvTPBlackList, 0).findViewById(R.id.btnRemoveFromBlackList).performClick();
		waitForRows(mgr, R.id.lvTPBlackList, 1);
		assertEquals(1, phone.router.filter.size());
		assertEquals("AA:BB:CC:00:00:02", text(row(mgr, R.id.lvTPBlackList, 0), R.id.tvBlackMacAddr));

		// Remove-all asks for confirmation; only the positive button clears the router's filter
		// and shows the empty-list image.
		mgr.findViewById(R.id.btnRemoveAll).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForRows(mgr, R.id.lvTPBlackList, 0);
		assertTrue(phone.router.filter.isEmpty());
		assertEquals(View.VISIBLE, mgr.findViewById(R.id.none_blackstation_image).getVisibility());
	}

	/** Types the six MAC fields and the description of the white list's add dialog. */
	private static void typeIn(Dialog add, String... typed) {
		// Order matters: six MAC octet fields, then the description, matched by index with typed;
		// fewer than seven strings throws ArrayIndexOutOfBoundsException.
		int[] fields = {R.id.white_list_mac_1, R.id.white_list_mac_2, R.id.white_list_mac_3, R.id.white_list_mac_4,
				R.id.white_list_mac_5, R.id.white_list_mac_6, R.id.white_list_desc};
		for (int i = 0; i < fields.length; i++) {
			((EditText) add.findViewById(fields[i])).setText(typed[i]);
		}
	}

	@Test
	public void whiteModeSwitchAddsThePhoneThenManualAddUpToTheLimit() throws Exception {
		final String me = phone.app.getMacAddress();
		// With filterMax 2, the phone's own entry plus one manual entry fill the router, so the
		// next add must be refused with the limit toast.
		phone.router.filterMax = 2;
		RouterMgrAct mgr = open(R.id.home_station_list_view);
		// btnRight opens SwitchModeAct, which must report black mode as current before the switch.
		mgr.findViewById(R.id.btnRight).performClick();
		SwitchModeAct switchMode = follow(phone, mgr);
		assertEquals("当前为黑名单模式", text(switchMode, R.id.tvPrompt1));
		// Switching to white must enable filtering and put the phone's MAC, upper-cased, first in
		// the router's list.
		switchMode.findViewById(R.id.btnSwitch).performClick();
		final SwitchModeDetailAct detail = follow(phone, switchMode);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(detail, R.id.tvPrompt).equals("当前为白名单模式");
			}
		});
		assertTrue(phone.router.filterEnabled);
		assertEquals("white", phone.router.filterMode);
		assertEquals(me.toUpperCase(), phone.router.filter.get(0)[0]);

		// Going back and reopening gives a new RouterMgrAct showing white mode; open empties
		// earlier starts first.
		mgr.onBackPressed();
		mgr = open(R.id.home_station_list_view);
		mgr.findViewById(R.id.whiteBlack).performClick();
		mgr.findViewById(R.id.btnManuallyAdd).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		// Lower-case octets are typed; the router must store them upper-cased and joined by
		// colons, as AA:BB:CC:DD:EE:01.
		typeIn(add, "aa", "bb", "cc", "dd", "ee", "01", "tv");
		add.findViewById(R.id.add_confirm).performClick();
		// The same lvTPBlackList holds the white list: the phone at row 0, the new entry at row 1.
		waitForRows(mgr, R.id.lvTPBlackList, 2);
		assertEquals("AA:BB:CC:DD:EE:01", phone.router.filter.get(1)[0]);
		assertEquals("tv", text(row(mgr, R.id.lvTPBlackList, 1), R.id.tvDesc));

		mgr.findViewById(R.id.btnManuallyAdd).performClick();
		assertEquals("路由器支持的数量已达到上限!", toast());
	}

	/** Opens a page through a frame of the router panel (RouterFragment's grid; nothing shows that panel yet). */
	private RouterMgrAct openFromPanel(int frameId) throws Exception {
		// Only the id of the clicked view is set, so the listener must pick the page from that id.
		View frame = new View(home);
		frame.setId(frameId);
		// home must already be set by an earlier logIn or open; the panel fragment is taken from
		// RouterFragment against it.
		new RouterItemClickListener(RouterFragment.getInstance(home)).onClick(frame);
		RouterMgrAct mgr = follow(phone, home);
		idle(600);
		return mgr;
	}

	/** Waits until the traffic list shows name in its first row. */
	private static void waitForFastest(final RouterMgrAct mgr, final String name) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// getChildAt reads laid-out rows, not the adapter, so this waits for the list to
				// redraw after a refresh; it is null until a first row is drawn.
				View first = ((ListView) mgr.findViewById(R.id.flow_detail_list)).getChildAt(0);
				return first != null && text(first, R.id.flow_device_name).equals(name);
			}
		});
	}

	@Test
	public void trafficSortedBySpeedRefreshedEachSecondAndBlocks() throws Exception {
		RouterMgrAct mgr = open(R.id.fun_download_speed);
		waitForFastest(mgr, "iPhone");
		ListView list = (ListView) mgr.findViewById(R.id.flow_detail_list);
		// Only laid-out children are counted, so the offline station never appears in this list.
		assertEquals(2, list.getChildCount()); // the online stations
		assertEquals("desktop-pc", text(list.getChildAt(1), R.id.flow_device_name));

		// Index 4 of a station's row is the rate the page shows; 409600 shows as 400.0KB/s,
		// because 409600 / 1024 = 400.
		phone.router.stations.get(1)[4] = "409600"; // the PC now downloads fastest
		waitForFastest(mgr, "desktop-pc");
		assertEquals("400.0KB/s", text(list.getChildAt(0), R.id.flow_speed));

		// The block button on the slower row, the iPhone now second, adds its MAC
		// F0:DB:E2:11:22:33 to the router's filter.
		list.getChildAt(1).findViewById(R.id.flow_btn).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return phone.router.filter.size() == 1;
			}
		});
		assertEquals("F0:DB:E2:11:22:33", phone.router.filter.get(0)[0]);

		// shown again after leaving: still refreshed
		mgr.onBackPressed();
		mgr = open(R.id.fun_download_speed);
		// After reopening, raising the iPhone to 819200 must move it back to the top, so the new
		// page runs its own refresh.
		phone.router.stations.get(0)[4] = "819200";
		waitForFastest(mgr, "iPhone");
	}

	@Test
	public void stationAndWhiteListPagesKeptWhenThePhoneTurns() throws Exception {
		// The router is set to white mode before login, so the black/white page later opens with
		// btnRemoveAll carrying the white list's add label.
		phone.router.filterEnabled = true;
		phone.router.filterMode = "white";
		open(R.id.home_station_list_view);
		// recreate() destroys and rebuilds the activity as a rotation does; the rebuilt page must
		// still list the three stations.
		RouterMgrAct turned = (RouterMgrAct) phone.screen.recreate().windowFocusChanged(true).get();
		idle(600);
		assertEquals(3, ((ListView) turned.findViewById(R.id.lvTPStation)).getAdapter().getCount());
		turned.onBackPressed();

		// home is still set from the first open, which openFromPanel needs.
		openFromPanel(R.id.router_black_white_frame);
		turned = (RouterMgrAct) phone.screen.recreate().windowFocusChanged(true).get();
		idle(600);
		assertEquals("添加白名单", text(turned, R.id.btnRemoveAll));
	}

	@Test
	public void whiteListPageAddsByMacUpToTheLimit() throws Exception {
		phone.router.filterEnabled = true;
		phone.router.filterMode = "white";
		phone.router.filterMax = 2;
		// The phone's upper-cased MAC is the only white entry, so with filterMax 2 exactly one
		// more fits.
		phone.router.filter.add(new String[] {phone.app.getMacAddress().toUpperCase(), "me"});
		logIn();
		RouterMgrAct mgr = openFromPanel(R.id.router_black_white_frame);
		assertEquals("添加白名单", text(mgr, R.id.btnRemoveAll));
		assertEquals(1, ((ListView) mgr.findViewById(R.id.lvTPBlackList)).getAdapter().getCount());
		mgr.findViewById(R.id.btnRemoveAll).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		typeIn(add, "f0", "db", "e2", "11", "22", "33", "phone");
		// Typing the six octets makes the dialog show the vendor of F0:DB:E2 before confirming,
		// the same vendor listed for the iPhone.
		assertEquals("苹果", text(add.getWindow().getDecorView(), R.id.company_name));
		add.findViewById(R.id.add_confirm).performClick();
		waitForRows(mgr, R.id.lvTPBlackList, 2);
		assertEquals("F0:DB:E2:11:22:33", phone.router.filter.get(1)[0]);
		assertEquals("phone", phone.router.filter.get(1)[1]);

		// In white mode btnRemoveAll is the add button, so a second tap at the limit must only
		// toast.
		mgr.findViewById(R.id.btnRemoveAll).performClick();
		assertEquals("路由器支持的数量已达到上限!", toast());
	}

	@Test
	public void recordingTurnedOnThenWeekHistoryPerStation() throws Exception {
		final RouterMgrAct mgr = open(R.id.home_station_list_view);
		ListView stations = (ListView) mgr.findViewById(R.id.lvTPStation);
		// Opens the iPhone's detail page; there btnToShowMore first asks to turn recording on, and
		// confirming it changes the router and restarts it.
		stations.performItemClick(row(mgr, R.id.lvTPStation, 0), 0, 0);
		StationDetailAct detail = follow(phone, mgr);
		detail.findViewById(R.id.btnToShowMore).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		final StationDetailAct leaving = detail;
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// peekNextStartedActivity leaves the intent queued, so the assertion below can
				// still take it; the router must count exactly one restart and a DHCP lease of 30.
				return shadowOf(leaving).peekNextStartedActivity() != null && phone.router.restarts == 1;
			}
		});
		assertEquals(30, phone.router.dhcpLease);
		assertEquals(HomeAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

		final StationInfo iphone = (StationInfo) stations.getAdapter().getItem(0);
		idle(5 * 60 * 1000); // the next online sample is due, then five minutes online
		// The sampler must have stored three time records on the iPhone's first record day before
		// more clock passes.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return RouterManager.getInstance().getOnlineRecordViaStation(iphone).get(0).timeRecords.size() == 3;
			}
		});
		// Five more minutes online make today's total read 0 h 5 min on the records page.
		idle(5 * 60 * 1000);
		stations.performItemClick(row(mgr, R.id.lvTPStation, 0), 0, 0);
		detail = follow(phone, mgr);
		detail.findViewById(R.id.btnToShowMore).performClick();
		OnlineRecordAct records = follow(phone, detail);
		View today = row(records, R.id.lvOnlineRecord, 0);
		// The records page lists seven days here, today first; a day without samples shows 0 h 0
		// min.
		assertEquals(7, ((ListView) records.findViewById(R.id.lvOnlineRecord)).getAdapter().getCount());
		assertEquals("今天", text(today, R.id.week));
		assertEquals("上线时长:0时5分", text(today, R.id.sum_time));
		assertEquals("上线时长:0时0分", text(row(records, R.id.lvOnlineRecord, 1), R.id.sum_time));
	}

	@Test
	public void urlLimitsListAddRemoveOneAndAll() throws Exception {
		phone.router.urls.add("game.example");
		phone.router.urlMax = 12; // not a limited model: remove-all offered
		logIn();
		// nothing in the app opens this screen yet (no menu or grid names it)
		final InternetRestrictionAct urls = Robolectric.buildActivity(InternetRestrictionAct.class).setup().get();
		// setup() takes the activity through create, start and resume, so the list is filled from
		// phone.router after logIn.
		assertEquals("game.example", text(row(urls, R.id.lvInternetRestriction, 0), R.id.tvInternetName));

		urls.findViewById(R.id.btnAdd).performClick();
		// Refused entries keep the dialog open: a hyphenated name fails the format check and a
		// 25-letter one fails the 24-character limit.
		save("a-b.com");
		assertEquals("网址格式不正确", toast());
		save("abcdefghijklmnopqrstuvwxy");
		assertEquals("网址长度不能超过24位", toast());
		save("video.example.com");
		waitForRows(urls, R.id.lvInternetRestriction, 2);
		assertEquals("video.example.com", phone.router.urls.get(1));

		// Removing row 0 drops game.example, so video.example.com moves to index 0 on the router.
		row(urls, R.id.lvInternetRestriction, 0).findViewById(R.id.btnRemoveInternet).performClick();
		waitForRows(urls, R.id.lvInternetRestriction, 1);
		assertEquals("video.example.com", phone.router.urls.get(0));

		urls.findViewById(R.id.btnRemoveAll).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForRows(urls, R.id.lvInternetRestriction, 0);
		assertTrue(phone.router.urls.isEmpty());
	}

	@Test
	public void urlLimitsStopAtTenOnLimitedModels() throws Exception {
		// Ten URLs with urlMax not set here make a limited model: remove-all is disabled and
		// adding is refused.
		for (int i = 0; i < 10; i++) {
			phone.router.urls.add("site" + i + ".example");
		}
		logIn();
		InternetRestrictionAct urls = Robolectric.buildActivity(InternetRestrictionAct.class).setup().get();
		assertTrue(!urls.findViewById(R.id.btnRemoveAll).isEnabled());
		urls.findViewById(R.id.btnAdd).performClick();
		assertEquals("已经达到上网限制个数上限！", toast());
	}

	/** The rows of the restore page's check list: their main text and state. */
	private static String checkList(Activity act) {
		// Each row is either a section header, which has a title view, or an item shown as main
		// text and state joined by a colon; every row ends with |.
		ListView list = (ListView) act.findViewById(R.id.restore_list_view);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(act, R.id.restore_list_view, i);
			rows.append(row.findViewById(R.id.title) != null ? text(row, R.id.title)
					: text(row, R.id.restore_main_info) + ":" + text(row, R.id.restore_state_info)).append('|');
		}
		return rows.toString();
	}

	@Test
	public void oneKeyRestoreFixesAllThenManualItems() throws Exception {
		logIn();
		home.findViewById(R.id.fun_restore).performClick();
		final OneKeyRestoreAct restore = follow(phone, home);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return restore.findViewById(R.id.restore_list_view).getVisibility() == View.VISIBLE;
			}
		});
		// Expected: a manual section with two items, then an automatic section with DNS and remote
		// management, both not yet repaired.
		assertEquals("手动修复项|登录密码使用默认密码:|路由器当前为黑名单模式:|自动修复项|DNS安全:未修复|外网管理功能:未修复|",
				checkList(restore));
		// Row 3 is the automatic section's header; its button repairs every automatic item,
		// setting dns to auto and remote to 0 on phone.router.
		row(restore, R.id.restore_list_view, 3).findViewById(R.id.restore_login_pwd_btn).performClick(); // fix all
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return checkList(restore).endsWith("|安全|DNS安全:安全|外网管理功能:安全|");
			}
		});
		assertEquals("auto", phone.router.security.get("dns"));
		assertEquals("0", phone.router.security.get("remote"));

		// Row 1 is the default-password item; saving abc_123 moves it to the end of the list as
		// repaired, leaving the black-mode item at row 1.
		row(restore, R.id.restore_list_view, 1).findViewById(R.id.restore_login_pwd_btn).performClick();
		Dialog password = ShadowDialog.getLatestDialog();
		((EditText) password.findViewById(R.id.new_pwd_edit)).setText("abc_123");
		password.findViewById(R.id.save_confirm).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return checkList(restore).startsWith("手动修复项|路由器当前为黑名单模式:|安全|");
			}
		});
		assertEquals("abc_123", phone.router.password);
		assertTrue(checkList(restore).endsWith("|登录密码不使用默认密码:安全|"));

		// With the password item gone, row 1 is the black-mode item, whose button opens
		// SwitchModeAct with isBlackList set.
		row(restore, R.id.restore_list_view, 1).findViewById(R.id.restore_login_pwd_btn).performClick();
		Intent mode = shadowOf(restore).getNextStartedActivity();
		assertEquals(SwitchModeAct.class.getName(), mode.getComponent().getClassName());
		assertTrue(mode.getBooleanExtra("isBlackList", false));
	}

}
