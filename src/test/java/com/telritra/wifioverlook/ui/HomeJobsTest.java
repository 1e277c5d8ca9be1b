/*
 * Drives HomeAct end to end: each test builds a StartApp, marks the first start done, grants
 * location, launches through the splash to home, then clicks views and dialogs while RouterStandIn
 * answers. Waiting is done by waitUntil, which advances the main looper in 50 ms steps and sleeps
 * in real time so router threads can reply, failing after 20 s. Results are read from views, from
 * Robolectric's latest toast and dialog, and from the intents home starts. tearDown stops the
 * phone, so messages from this test's threads reach no screen of a later test.
 */
package com.telritra.wifioverlook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.model.PushMsgRecv;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.cases.OneKeyRestoreAct;
import com.telritra.wifioverlook.ui.cases.RouterMgrAct;
import com.telritra.wifioverlook.ui.cases.SpeedTestAct;
import com.telritra.wifioverlook.ui.cases.WiFiEnvironmentAct;
import com.telritra.wifioverlook.ui.ext.slidingmenu.SlidingMenu;
import com.telritra.wifioverlook.util.DialogUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Home's jobs, each from the start (launcher, splash, home) by the clicks a user makes, on the
 * router stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	private StartApp phone;
	/**
	 * Replaced when a test launches again; the helpers below always read the current screen.
	 */
	private HomeAct home;

	@After
	public void tearDown() {
		phone.stop();
	}

	/** Starts the app past its first start, location allowed: home opens. */
	private HomeAct home() throws Exception {
		// A new StartApp for each test rebuilds the router, the Wi-Fi state and the singletons.
		phone = new StartApp();
		shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		// first_started false skips the guide, so the launch ends on HomeAct; otherwise the cast
		// throws ClassCastException.
		PreferenceManager.getDefaultSharedPreferences(phone.app).edit().putBoolean("first_started", false).commit();
		home = (HomeAct) phone.launch();
		return home;
	}

	private String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	private int logoRes() {
		// Returns the resource id the logo drawable was loaded from, so logo checks compare
		// R.drawable ids.
		return shadowOf(((ImageView) home.findViewById(R.id.home_router_logo)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Repeats until condition is true: idleFor advances the looper's clock by 50 ms so delayed
	 * posts fire, and the 20 ms sleep lets background threads move on. After 20 s of wall time it
	 * fails with "timed out".
	 */
	private static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	private void waitForToast(final String text) throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Only the latest toast counts, read through its toast_message view; a toast
				// replaced before a check is missed, and a toast without that view throws
				// NullPointerException.
				return ShadowToast.getLatestToast() != null && text.equals(
						((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
			}
		});
	}

	/** Waits until the status area shows the router logged in and read (the function frame). */
	private void waitForReady() throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// The function frame becomes visible once the router is logged in and read, so it
				// marks readiness.
				return home.findViewById(R.id.home_four_fun_frame).getVisibility() == View.VISIBLE;
			}
		});
	}

	@Test
	public void loginDialogRefusesWrongPasswordThenSavedCredentialsLogIn() throws Exception {
		home();
		// The new password makes the default credentials fail, so the user has to enter it.
		phone.router.password = "s3cret!";
		assertEquals("登录路由器", text(R.id.home_btn_login));
		home.findViewById(R.id.home_btn_login).performClick();
		// Waits for the latest dialog to be a LoginDialog that is showing.
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing();
			}
		});
		Dialog login = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, login.findViewById(R.id.ap_status_param_user_frame).getVisibility());
		((TextView) login.findViewById(R.id.ap_status_param_user)).setText("admin");
		((TextView) login.findViewById(R.id.ap_status_param_pwd)).setText("wrong");
		login.findViewById(R.id.ap_status_confirm).performClick();
		// The refusal text arrives as a toast and the dialog stays open for another try.
		waitForToast("用户名或密码错误");
		assertTrue(login.isShowing());
		((TextView) login.findViewById(R.id.ap_status_param_pwd)).setText("s3cret!");
		login.findViewById(R.id.ap_status_confirm).performClick();
		waitForToast(home.getString(R.string.ap_status_login_success));
		// A successful login closes the dialog.
		assertFalse(login.isShowing());
		waitForReady();

		// The next start, in a new process, logs in with the credentials this login saved.
		RouterManager.getInstance().loggedIn = false;
		// loggedIn was cleared and the router's password is no longer the default, so this launch
		// can only log in with the credentials saved above.
		home = (HomeAct) phone.launch();
		waitForReady();
		assertTrue(RouterManager.getInstance().loggedIn);
	}

	@Test
	public void loginWithRouterSilentOpensTheDialogAndReportsIt() throws Exception {
		home();
		// With the router stopped, the login cannot reach the gateway.
		phone.router.stop();
		home.findViewById(R.id.home_btn_login).performClick();
		// The progress dialog must close too, which means the failed attempt has finished.
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() instanceof LoginDialog && !DialogUtil.isProgressShowing();
			}
		});
		Dialog login = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, login.findViewById(R.id.ap_status_param_user_frame).getVisibility());
		((TextView) login.findViewById(R.id.ap_status_param_user)).setText("admin");
		((TextView) login.findViewById(R.id.ap_status_param_pwd)).setText("admin");
		login.findViewById(R.id.ap_status_confirm).performClick();
		// The diagnosis dialog names the gateway that did not answer.
		waitForDiagnosis("无法连接路由器 127.0.0.1");
		// The button row of the login dialog is visible again after the failure.
		assertEquals(View.VISIBLE, login.findViewById(R.id.ap_status_btn_frame).getVisibility());
	}

	@Test
	public void statusAreaFollowsLoginAndWifi() throws Exception {
		// The last speed is a static field of SpeedTestAct; set before launch, it is shown with a
		// " KB/s" suffix, so "812" becomes "812 KB/s".
		SpeedTestAct.lastSpeedText = "812";
		home();
		assertEquals(phone.router.ssid, text(R.id.home_network_name));
		assertEquals("812 KB/s", text(R.id.speed_function_info_pre));
		assertEquals("点击进行扫描", text(R.id.station_function_info_pre));
		home.findViewById(R.id.home_btn_login).performClick();
		waitForReady();
		// After login the station entry switches from the scan prompt to a count.
		assertEquals("共有", text(R.id.station_function_info_pre));
		assertEquals("2", text(R.id.station_function_info_count));
		assertEquals("2.5KB/s", text(R.id.fun_download_speed_text));
		// The logo switches to the TP-Link drawable once the router is read.
		assertEquals(R.drawable.logo_tplink, logoRes());

		// The Wi-Fi drops: the status area says so and offers to connect.
		Intent lost = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		// A DISCONNECTED Wi-Fi state is broadcast; the WifiManager's connection info is left as it
		// was.
		lost.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		phone.app.sendBroadcast(lost);
		// idle() delivers the broadcast to the app's receivers before the views are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("无", text(R.id.home_network_name));
		assertEquals("连接路由器", text(R.id.home_btn_login));
		assertEquals(View.INVISIBLE, home.findViewById(R.id.home_four_fun_frame).getVisibility());
		// The logo falls back to the unknown-router drawable.
		assertEquals(R.drawable.logo_router_unkown, logoRes());
	}

	/** Clicks view id on home and returns the screen it opens. */
	private Intent open(int id) {
		// Robolectric records started intents without opening them; getNextStartedActivity takes
		// and removes the oldest, so each click's intent is read exactly once.
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	/** Clicks view id of dialog and returns the screen it opens. */
	private Intent open(int id, Dialog dialog) {
		dialog.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void functionGridOpensItsScreensAndRestarts() throws Exception {
		home();
		home.findViewById(R.id.home_btn_login).performClick();
		waitForReady();
		Intent info = open(R.id.fun_router_info);
		assertEquals(RouterMgrAct.class.getName(), info.getComponent().getClassName());
		assertEquals(home.getString(R.string.ap_status_router_info), info.getStringExtra(HomeAct.ROUTER_FRAGMENT_TYPE_KEY));
		// Router info opens RouterMgrAct with its fragment type and the black-list flag set.
		assertTrue(info.getBooleanExtra(HomeAct.EXTRA_IS_BLACK_LIST, false));
		assertEquals(home.getString(R.string.ap_status_station_info),
				open(R.id.home_station_list_view).getStringExtra(HomeAct.ROUTER_FRAGMENT_TYPE_KEY));
		assertEquals(SpeedTestAct.class.getName(), open(R.id.home_speed_view).getComponent().getClassName());
		assertEquals(OneKeyRestoreAct.class.getName(), open(R.id.fun_restore).getComponent().getClassName());

		home.findViewById(R.id.fun_restart).performClick();
		// The restart button shows a confirmation AlertDialog, and its positive button starts the
		// restart.
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(confirm.isShowing());
		// Done when the router has counted one restart and the progress dialog has closed.
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return phone.router.restarts == 1 && !DialogUtil.isProgressShowing();
			}
		});
		phone.router.stop();
		home.findViewById(R.id.fun_restart).performClick();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// With the router stopped, the restart ends in a failure toast and no progress dialog is
		// left.
		waitForToast("重启失败");
		assertFalse(DialogUtil.isProgressShowing());
	}

	@Test
	public void functionWithWifiOffWarnsAndOffersTheWifiList() throws Exception {
		home();
		// Only the broadcast reports Wi-Fi off; the WifiManager itself still reports it on.
		Intent off = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
		off.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
		phone.app.sendBroadcast(off);
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.home_station_list_view).performClick();
		// With Wi-Fi off, the station list click shows warnDialog instead of opening a screen.
		assertTrue(home.warnDialog.isShowing());
		assertEquals(home.getString(R.string.home_dialog_connect_wifi_info),
				((TextView) home.warnDialog.findViewById(R.id.home_dialog_info)).getText().toString());
		// Confirming closes the warning and opens the Wi-Fi list screen.
		Intent list = open(R.id.warn_confirm, home.warnDialog);
		assertFalse(home.warnDialog.isShowing());
		assertEquals(WiFiEnvironmentAct.class.getName(), list.getComponent().getClassName());
		assertEquals(home.getString(R.string.wifi_title_list), list.getStringExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE));
	}

	/** Android's check of the Wi-Fi network finds no internet, and tells the app. */
	private void loseInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) phone.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
		// The new capabilities lack INTERNET and VALIDATED and replace the validated ones StartApp
		// set; every callback the app registered is then invoked with them.
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
		for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
			callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void waitForDiagnosis(final String text) throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// Done when the dialog exists and is showing, no progress dialog is left, and the
				// text matches.
				return home.networkErrorDialog != null && home.networkErrorDialog.isShowing() && !DialogUtil.isProgressShowing()
						&& text.equals(((TextView) home.networkErrorDialog.findViewById(R.id.network_error_info)).getText().toString());
			}
		});
	}

	@Test
	public void internetDownIconShowsTheRoutersDiagnosis() throws Exception {
		home();
		loseInternet();
		// StartAppTest found this icon invisible while the connection was validated; it appears
		// once the internet is lost.
		View icon = home.findViewById(R.id.home_router_network_disconnect);
		assertEquals(View.VISIBLE, icon.getVisibility());
		icon.performClick();
		// The click starts a check and shows a progress dialog while it runs.
		assertTrue(DialogUtil.isProgressShowing());
		waitForDiagnosis(phone.router.diagnosis);
		home.networkErrorDialog.findViewById(R.id.network_error_button).performClick();
		assertFalse(home.networkErrorDialog.isShowing());

		// Logged in, the diagnosis is asked of the router's session.
		home.findViewById(R.id.home_btn_login).performClick();
		waitForReady();
		// Changing the router's text shows that the diagnosis is fetched again, this time through
		// the logged-in session.
		phone.router.diagnosis = "WAN: PPPoE authentication failed";
		icon.performClick();
		waitForDiagnosis(phone.router.diagnosis);
		phone.router.stop();
		icon.performClick();
		// When the router does not answer, a fixed fallback text is shown.
		waitForDiagnosis("很抱歉, 没能帮您定位到问题, 我们会继续努力!");
	}

	/** Row i of the find page as the list shows it: its title, read mark and collect text. */
	private String row(int i) {
		ListView list = (ListView) home.findViewById(R.id.lvFindList);
		// Gives the list 500 ms of looper time to lay out and rebind its rows first.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		// getChildAt counts rows that are laid out, so row i must be on screen.
		View row = list.getChildAt(i);
		return ((TextView) row.findViewById(R.id.tvMainInfo)).getText() + "|" + ((TextView) row.findViewById(R.id.tvRead)).getText()
				+ "|" + ((TextView) row.findViewById(R.id.find_item_collect_text)).getText();
	}

	private void clickInRow(int i, int id) {
		((ListView) home.findViewById(R.id.lvFindList)).getChildAt(i).findViewById(id).performClick();
	}

	/**
	 * The 891dp-tall screen lets all four find-list rows be laid out at once, which row() and
	 * clickInRow() rely on.
	 */
	@Test
	@Config(qualifiers = "w411dp-h891dp")
	public void findTabListsMessagesAndActsOnThem() throws Exception {
		home();
		Intent push = new Intent();
		push.putExtra("action", 10001);
		push.putExtra("payload", ("{\"msg_id\":77,\"main_title\":\"Router tips\",\"url\":\"http://127.0.0.1/tips\",\"date\":"
				+ (System.currentTimeMillis() + 60000) + "}").getBytes("UTF-8"));
		// The message is dated a minute ahead, so it sorts first by date.
		new PushMsgRecv().onReceive(phone.app, push);
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.find).performClick();
		ListView list = (ListView) home.findViewById(R.id.lvFindList);
		// Four rows: the pushed message and three that were already stored.
		assertEquals(4, list.getCount());
		assertEquals("Router tips|未读|收藏", row(0));
		assertEquals(View.VISIBLE, home.findViewById(R.id.new_find_flag).getVisibility());
		// Collected messages come first; uncollecting puts the list back in date order.
		String last = row(3).split("\\|")[0];
		// Collecting the last row moves it to the top, and its collect text changes.
		clickInRow(3, R.id.find_item_collect);
		assertEquals(last + "|未读|取消", row(0));
		clickInRow(0, R.id.find_item_collect);
		// Uncollecting sends it back to the bottom.
		assertEquals(last + "|未读|收藏", row(3));

		// Tapping a row opens its url in an ACTION_VIEW intent and marks it read.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://127.0.0.1/tips", page.getDataString());
		assertEquals("Router tips|已读|收藏", row(0));

		clickInRow(1, R.id.find_item_share);
		// Sharing starts a chooser whose EXTRA_INTENT carries the text, which starts with the
		// row's title.
		Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(row(1).split("\\|")[0]));

		// A deleted message stays gone when the list is read again for the next message.
		clickInRow(0, R.id.find_item_delete);
		// Message 78 is dated 1 ms after the epoch, so after the reload it sorts last.
		push.putExtra("payload", "{\"msg_id\":78,\"main_title\":\"Older\",\"url\":\"http://127.0.0.1/old\",\"date\":1}".getBytes("UTF-8"));
		new PushMsgRecv().onReceive(phone.app, push);
		shadowOf(Looper.getMainLooper()).idle();
		// Still four rows after one deletion and one new message, with Router tips gone.
		assertEquals(4, list.getCount());
		for (int r = 0; r < 4; r++) {
			assertFalse(row(r).startsWith("Router tips"));
		}
		assertTrue(row(3).startsWith("Older"));

		// The quick feedback frame opens FeedbackAct.
		assertEquals(FeedbackAct.class.getName(), open(R.id.quick_feedback_frame).getComponent().getClassName());
	}

	@Test
	public void findTabDatesAMessageOfTheSameWeekdayLastWeek() throws Exception {
		home();
		// Exactly seven days back, so the date falls on today's weekday.
		long weekAgo = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L;
		Intent push = new Intent();
		push.putExtra("action", 10001);
		push.putExtra("payload", ("{\"msg_id\":79,\"main_title\":\"Last week\",\"url\":\"http://127.0.0.1/week\",\"date\":"
				+ weekAgo + "}").getBytes("UTF-8"));
		new PushMsgRecv().onReceive(phone.app, push);
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.find).performClick();
		ListView list = (ListView) home.findViewById(R.id.lvFindList);
		for (int i = 0; i < list.getCount(); i++) {
			// Rows are built from the adapter directly, so every message is checked, not only the
			// rows on screen.
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row.findViewById(R.id.tvMainInfo)).getText().toString().equals("Last week")) {
				// The expected date is formatted here as yy-MM-dd in the default locale and time
				// zone.
				assertEquals(new SimpleDateFormat("yy-MM-dd").format(new Date(weekAgo)), ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
				return;
			}
		}
		// No row had the title.
		throw new AssertionError("not listed");
	}

	@Test
	public void slideMenuShowsWifiInfoMacQrAndOpensItsScreens() throws Exception {
		home();
		home.findViewById(R.id.home_menu_view).performClick();
		ListView rows = (ListView) home.findViewById(R.id.wifi_info_list);
		assertEquals(View.VISIBLE, rows.getVisibility());
		// The last row of the Wi-Fi info list holds the phone's own MAC, as set in StartApp's
		// WifiInfo.
		Map<?, ?> last = (Map<?, ?>) rows.getItemAtPosition(rows.getCount() - 1);
		assertEquals("本机MAC:", last.get("Title"));
		assertEquals("02:11:22:33:44:55", last.get("Value"));
		Bitmap qr = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
		int[] pixels = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// The QR bitmap's ARGB pixels are decoded with ZXing; the result is upper-cased before it
		// is compared with the MAC.
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
		assertEquals("02:11:22:33:44:55", new QRCodeReader().decode(image).getText().toUpperCase());

		assertEquals(SettingAct.class.getName(), open(R.id.home_more_setting).getComponent().getClassName());
		assertEquals(RecordAct.class.getName(), open(R.id.home_more_router_record).getComponent().getClassName());
		Intent swap = open(R.id.home_more_swap_connect);
		assertEquals(WiFiEnvironmentAct.class.getName(), swap.getComponent().getClassName());
		assertEquals(home.getString(R.string.wifi_title_list), swap.getStringExtra(HomeAct.EXTRA_WIFI_FRAGMENT_TYPE));
		// Sharing the app starts a chooser whose text starts with the app name.
		Intent share = open(R.id.home_more_share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.app_name)));
	}

	@Test
	public void backClosesMenuThenGoesToFirstPageThenExitsOnSecondPress() throws Exception {
		home();
		// The SlidingMenu is the decor view's first child and wraps the activity's content.
		SlidingMenu menu = (SlidingMenu) ((ViewGroup) home.getWindow().getDecorView()).getChildAt(0);
		home.findViewById(R.id.home_menu_view).performClick();
		assertTrue(menu.isMenuShowing());
		// The first back closes the menu.
		home.onBackPressed();
		assertFalse(menu.isMenuShowing());
		home.findViewById(R.id.find).performClick();
		// On another page, back returns to page 0.
		home.onBackPressed();
		assertEquals(0, ((ViewPager) home.findViewById(R.id.home_view_pager)).getCurrentItem());
		// On page 0 the first back only shows a prompt toast and keeps home open; the second back
		// finishes it.
		home.onBackPressed();
		waitForToast(home.getString(R.string.home_back_pressed_prompt));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
