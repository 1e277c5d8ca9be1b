/*
 * Checks home's station list before any router login. It opens the list, waits for the network
 * scan to finish, and checks the count and the second row. It then renames that device and taps
 * its row, which must send the app back to home with the login dialog requested. Each step reads
 * the live views of the screen that phone.follow returned.
 */
package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.ui.HomeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home's station entry before login: the LAN scan over the loopback network, a remark, then the
 * way on to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StationListTest {
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	@Test
	public void scanListsDevicesThenRemarkAndGoOnToLogin() throws Exception {
		phone = new StartApp();
		// Written with commit before launch, so home skips the first-start guide.
		PreferenceManager.getDefaultSharedPreferences(phone.app).edit().putBoolean("first_started", false).commit();
		Activity home = phone.launch();
		home.findViewById(R.id.home_station_list_view).performClick();
		StationListAct list = (StationListAct) phone.follow(home, 5000);
		View refresh = list.findViewById(R.id.btnRight);
		// The wait ends when the refresh button appears or after 30 s of wall-clock time. It never
		// fails by itself; on a timeout, the count assertion below is what fails.
		long end = System.currentTimeMillis() + 30000;
		while (refresh.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertEquals("共2个终端", ((TextView) list.findViewById(R.id.tvStaCount)).getText().toString());
		ListView rows = (ListView) list.findViewById(R.id.lvStationList);
		// Row index 1 is the device with the all-zero MAC. Its name shows UNKNOWN and its vendor
		// text is non-empty.
		View row = rows.getChildAt(1);
		assertEquals("00:00:00:00:00:00", ((TextView) row.findViewById(R.id.tpMac)).getText().toString());
		assertEquals("UNKNOWN", ((TextView) row.findViewById(R.id.tvStationName)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.tpCompany)).getText().length() > 0);

		row.findViewById(R.id.station_modify_remark).performClick();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText("printer");
		dialog.findViewById(R.id.save_confirm).performClick();
		// Idling lets the list rebind before the row is read again.
		shadowOf(Looper.getMainLooper()).idle();
		// Fetches child 1 again instead of reusing row, because rebinding may put different views
		// in the list.
		assertEquals("printer", ((TextView) rows.getChildAt(1).findViewById(R.id.tvStationName)).getText().toString());

		// Tapping a row before login shows a dialog. Its positive button leads on to the login.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
		login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The next intent must target HomeAct with EXTRA_SHOW_LOGIN_DIALOG set, so home opens with
		// its login dialog.
		android.content.Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(HomeAct.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra(HomeAct.EXTRA_SHOW_LOGIN_DIALOG, false));
	}
}
