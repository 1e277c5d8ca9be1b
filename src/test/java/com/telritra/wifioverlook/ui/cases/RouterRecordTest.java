/*
 * Covers the screen of routers logged in before, reached from home's slide menu. The first test
 * builds the records in one run of the app, stops it, and starts again with the router's password
 * changed, so the rows come from storage and there is no session. The second test stays logged in,
 * and a key change reaches both the router and the page. Key changes go through a dialog and are
 * done once the shared wait dialog closes.
 */
package com.telritra.wifioverlook.ui.cases;

import static com.telritra.wifioverlook.ui.cases.StationDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.util.RouterDbUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The routers logged in before (home's slide menu), their details, keys and stations.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterRecordTest {
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	@Test
	public void routerLoggedInBeforeShowsDetailsKeysAndStations() throws Exception {
		phone = new StartApp();
		StationDetailTest.loggedInHome(phone);
		// Waits until storage holds two sampled records for this router's MAC before the app is
		// stopped.
		StationDetailTest.idleUntil(() -> RouterDbUtil.getInstance().getHaveLoginUser(phone.router.mac).size() == 2); // sampled
		phone.stop();
		phone = new StartApp(); // the next start of the app; the records stay
		phone.router.password = "changed1"; // the saved login no longer works: not logged in
		Activity home = StationDetailTest.home(phone);
		home.findViewById(R.id.home_more_router_record).performClick();
		Activity records = phone.follow(home, 5000);
		ListView rows = (ListView) records.findViewById(R.id.lvRouterRecord);
		// Runs the adapter's posted work so the list has its rows before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, rows.getChildCount());
		View row = rows.getChildAt(0);
		// A row's detail stays collapsed until its header is clicked.
		assertEquals(View.GONE, row.findViewById(R.id.rlRecordItemDetail).getVisibility());
		row.findViewById(R.id.rlRouterRecordItem).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.rlRecordItemDetail).getVisibility());
		assertEquals(phone.router.mac, ((TextView) row.findViewById(R.id.tvMac)).getText().toString());
		assertEquals(phone.router.model, ((TextView) row.findViewById(R.id.tvHW)).getText().toString());

		assertEquals(View.VISIBLE, row.findViewById(R.id.btnShowDetail).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.btnShowKey).getVisibility());
		row.findViewById(R.id.btnShowDetail).performClick();
		Activity stations = phone.follow(records, 5000);
		shadowOf(Looper.getMainLooper()).idle();
		// The station list shows the stations stored for the router, not live ones, since there is
		// no session.
		assertEquals(2, ((ListView) stations.findViewById(R.id.lvStation)).getCount()); // the two seen online

		row.findViewById(R.id.btnShowKey).performClick();
		Activity keys = phone.follow(records, 5000);
		assertEquals("wifi-key-1234", text(keys, R.id.connect_pwd));
		assertEquals("admin", text(keys, R.id.manager_user));
		assertEquals("admin", text(keys, R.id.manager_pwd)); // as recorded
		assertEquals("user@isp", text(keys, R.id.pppoe_user));
		assertEquals("isp-secret", text(keys, R.id.pppoe_pwd));
		keys.findViewById(R.id.modify_connect_pwd).performClick();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText("short");
		dialog.findViewById(R.id.save_confirm).performClick();
		assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // a key of 8 to 32 signs
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText("new_key_5678");
		dialog.findViewById(R.id.save_confirm).performClick();
		// Waits until the wait dialog is gone, which marks the router's answer.
		StationDetailTest.idleUntil(() -> !com.telritra.wifioverlook.util.DialogUtil.isWaitDialogShowing());
		assertEquals("wifi-key-1234", phone.router.wifiKey); // no session with the router: refused
		// After the refusal the page still shows the old key.
		assertEquals("wifi-key-1234", text(keys, R.id.connect_pwd));
	}

	@Test
	public void keysPageChangesTheKeyOfTheRouterLoggedIn() throws Exception {
		phone = new StartApp();
		Activity home = StationDetailTest.loggedInHome(phone);
		home.findViewById(R.id.home_more_router_record).performClick();
		Activity records = phone.follow(home, 5000);
		shadowOf(Looper.getMainLooper()).idle();
		View row = ((ListView) records.findViewById(R.id.lvRouterRecord)).getChildAt(0);
		row.findViewById(R.id.rlRouterRecordItem).performClick();
		row.findViewById(R.id.btnShowKey).performClick();
		Activity keys = phone.follow(records, 5000);
		keys.findViewById(R.id.modify_connect_pwd).performClick();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((EditText) dialog.findViewById(R.id.new_remark_edit)).setText("new_key_5678");
		dialog.findViewById(R.id.save_confirm).performClick();
		StationDetailTest.idleUntil(() -> !com.telritra.wifioverlook.util.DialogUtil.isWaitDialogShowing());
		// With a session the router takes the new key, and the page shows it too.
		assertEquals("new_key_5678", phone.router.wifiKey);
		assertEquals("new_key_5678", text(keys, R.id.connect_pwd));
	}
}
