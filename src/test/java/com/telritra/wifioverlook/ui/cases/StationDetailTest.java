/*
 * Walks the station detail screen through the running app. Each test builds a fresh StartApp, goes
 * from home through login to the router manager's station list, taps the row for one MAC and
 * follows the app to the detail screen that opens. The static helpers run that path in order. Each
 * one waits on the main looper for the view the next step needs, and each returns the screen the
 * next helper starts from. After the screen acts, the test reads phone.router's fields to check
 * what the app sent to the router.
 */
package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.ui.HomeAct;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A station's detail, opened from the router manager's station list after logging in from home.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDetailTest {
	/**
	 * The MAC of the station every test opens. openDetail compares it with equals, so case and
	 * separators must match the row's StationInfo.mac exactly.
	 */
	static final String IPHONE = "F0:DB:E2:11:22:33";
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	/**
	 * Alternates 50 ms of main-looper time with 20 ms of real sleep, so both posted callbacks and
	 * background threads make progress. The 45 s deadline is wall-clock time, so the looper time
	 * advanced does not count toward it. The loop fails with "timed out" on the first check made
	 * after the deadline.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 45000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	/**
	 * Casts the view to TextView. An id that is missing or is not a TextView fails with a
	 * NullPointerException or ClassCastException, not an assertion.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Home, after the guide was seen on an earlier start. */
	static Activity home(StartApp phone) throws Exception {
		// Static fields outlive each test's application. Clearing this one keeps the new screens
		// from reusing an instance built by an earlier test.
		StationInfoFragment.instance = null; // a singleton of an earlier test's process
		// Uses commit rather than apply so the flag is written before launch reads it, and home
		// opens without the guide.
		PreferenceManager.getDefaultSharedPreferences(phone.app).edit().putBoolean("first_started", false).commit();
		return phone.launch();
	}

	/** Home, log in through a function tap, wait for the station count. */
	static Activity loggedInHome(StartApp phone) throws Exception {
		Activity home = home(phone);
		home.findViewById(R.id.fun_router_info).performClick();
		// The count view is looked up before the wait starts. Its becoming visible is what marks
		// the login as finished.
		View count = home.findViewById(R.id.station_function_info_count);
		idleUntil(() -> count.getVisibility() == View.VISIBLE);
		return home;
	}

	/** The router manager's stations page, reached from a logged-in home. */
	static Activity routerStations(StartApp phone) throws Exception {
		return routerStations(phone, loggedInHome(phone));
	}

	static Activity routerStations(StartApp phone, Activity home) throws Exception {
		home.findViewById(R.id.home_station_list_view).performClick();
		Activity manager = phone.follow(home, 5000);
		// Waits for the list to exist and to have bound at least one row, because openDetail
		// searches only bound children.
		idleUntil(() -> manager.findViewById(R.id.lvTPStation) != null
				&& ((ListView) manager.findViewById(R.id.lvTPStation)).getChildCount() > 0);
		return manager;
	}

	static StationDetailAct openDetail(StartApp phone, Activity manager, String mac) throws Exception {
		ListView rows = (ListView) manager.findViewById(R.id.lvTPStation);
		// Only rows currently laid out are searched. A station scrolled out of view ends in the
		// AssertionError below, even if the adapter holds it.
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			if (mac.equals(((StationInfo) row.getTag(R.id.tag_apinfo)).mac)) {
				// Passes i as both position and id. The detail screen is then taken as the next
				// screen the manager started.
				rows.performItemClick(row, i, i);
				return (StationDetailAct) phone.follow(manager, 5000);
			}
		}
		throw new AssertionError("no row for " + mac);
	}

	@Test
	public void detailShowsStationKeepsRemarkAndPinBlocksAndOffersRecording() throws Exception {
		phone = new StartApp();
		// With the router's filter on, blocking finishes the detail screen at once.
		// blockWithFilterOffLeadsToTheListPage leaves it off and gets a confirmation dialog
		// instead.
		phone.router.filterEnabled = true;
		Activity manager = routerStations(phone);
		// Read before the detail opens, so the later pause and resume act on the manager's
		// controller.
		ActivityController<? extends Activity> managerScreen = phone.screen;
		StationDetailAct detail = openDetail(phone, manager, IPHONE);
		assertEquals("iPhone", text(detail, R.id.tp_link_model));
		assertEquals("127.0.0.2", text(detail, R.id.tp_device_ip));
		assertEquals(IPHONE, text(detail, R.id.tp_device_mac));
		assertTrue(text(detail, R.id.tp_device_model).startsWith("无线设备"));

		detail.findViewById(R.id.modify_remark_btn).performClick();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText("dad's phone");
		dialog.findViewById(R.id.save_confirm).performClick();
		assertEquals("dad's phone", text(detail, R.id.tp_link_model));
		// After one pin tap the button's label changes to the unpin text. The reopened detail must
		// show that same label for the pin to count as kept.
		detail.findViewById(R.id.add_to_top_btn).performClick();
		assertEquals("取消置顶", text(detail, R.id.add_to_top_btn));
		detail.onBackPressed();
		// Pausing and resuming the manager rebinds its list. The reopened detail must then show
		// the remark and pin saved from the first detail.
		managerScreen.pause().resume(); // the list shows again
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

		detail = openDetail(phone, manager, IPHONE);
		assertEquals("dad's phone", text(detail, R.id.tp_link_model));
		assertEquals("取消置顶", text(detail, R.id.add_to_top_btn));
		detail.findViewById(R.id.add_to_blacklist_btn).performClick();
		StationDetailAct blocking = detail;
		// Blocking with the filter on needs no dialog. The detail screen finishes by itself, and
		// its first filter entry's first field must be the blocked MAC.
		idleUntil(blocking::isFinishing);
		assertEquals(IPHONE, phone.router.filter.get(0)[0]);

		detail = openDetail(phone, manager, IPHONE);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnToShowMore).getVisibility());
		detail.findViewById(R.id.btnToShowMore).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(HomeAct.class, phone.follow(detail, 20000).getClass());
		// After the positive button the app lands on home. The router's dhcpLease must then read
		// 30.
		assertEquals(30, phone.router.dhcpLease);
	}

	@Test
	public void blockWithFilterOffLeadsToTheListPage() throws Exception {
		phone = new StartApp();
		StationDetailAct detail = openDetail(phone, routerStations(phone), IPHONE);
		detail.findViewById(R.id.add_to_blacklist_btn).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(detail).getNextStartedActivity();
		// Intents with no component are skipped, such as the permission request raised when the
		// screen started. The first intent with an explicit component is the one checked.
		while (next.getComponent() == null) { // the permission request of the screen's start
			next = shadowOf(detail).getNextStartedActivity();
		}
		assertEquals(RouterMgrAct.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("isToWhiteBlack", false));
		// With the filter off, nothing is added to the router's filter. The app instead opens
		// RouterMgrAct with isToWhiteBlack set.
		assertTrue(phone.router.filter.isEmpty());
	}
}
