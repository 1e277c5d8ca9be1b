package com.telritra.wifioverlook.ui.cases;

import static com.telritra.wifioverlook.ui.cases.StationDetailTest.idleUntil;
import static com.telritra.wifioverlook.ui.cases.StationDetailTest.text;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ListView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Smart add from the white list page: the filter is opened, a station that joins the router is
 * listed, and confirming puts it on the white list and turns the filter on again.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartAddTest {
	/**
	 * MAC of the station that joins during smart add, looked for on the white list afterwards.
	 */
	static final String GUEST = "AC:BC:32:00:11:22";
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	/** Smart add opened from the white list page; waits until the router's filter is off. */
	SmartAddAct openSmartAdd(int listMax) throws Exception {
		phone = new StartApp();
		// filterMax caps how many entries the router's filter list accepts.
		phone.router.filterMax = listMax;
		phone.router.filterMode = "white";
		phone.router.filterEnabled = true;
		Activity manager = StationDetailTest.routerStations(phone);
		manager.findViewById(R.id.whiteBlack).performClick();
		manager.findViewById(R.id.btnSmartAdd).performClick();
		SmartAddAct smartAdd = (SmartAddAct) phone.follow(manager, 5000);
		// The second prompt shows once smart add has turned the filter off, which the next line
		// checks.
		idleUntil(() -> smartAdd.findViewById(R.id.tvPrompt2).getVisibility() == View.VISIBLE);
		assertEquals(false, phone.router.filterEnabled);
		return smartAdd;
	}

	@Test
	public void stationThatJoinsIsListedAndAddedToWhiteList() throws Exception {
		SmartAddAct smartAdd = openSmartAdd(16);
		guestJoins(smartAdd);

		smartAdd.findViewById(R.id.btnAddConfirm).performClick();
		idleUntil(smartAdd::isFinishing);
		assertEquals(true, whiteList().contains(GUEST));
		assertEquals(true, phone.router.filterEnabled);
	}

	void guestJoins(SmartAddAct smartAdd) throws Exception {
		synchronized (phone.router) {
			// The guest is appended to the router's live stations; the lock keeps the app's
			// polling from reading the list mid-change.
			phone.router.stations.add(new String[] {GUEST, "127.0.0.6", "guest", "1", "0", "0"});
		}
		idleUntil(() -> smartAdd.findViewById(R.id.tvPrompt3).getVisibility() == View.VISIBLE);
		// The prompt counts one new station: only the guest, not the stations there before.
		assertEquals("已发现1个新终端", text(smartAdd, R.id.tvPrompt3));
		assertEquals(1, ((ListView) smartAdd.findViewById(R.id.lvAddStation)).getCount());
	}

	List<String> whiteList() {
		// Copies the MACs while holding the lock, so the caller gets a snapshot it can search
		// without the lock.
		List<String> white = new ArrayList<String>();
		synchronized (phone.router) {
			for (String[] entry : phone.router.filter) {
				white.add(entry[0]);
			}
		}
		return white;
	}

	@Test
	public void stationThatLeavesAgainIsNoLongerListed() throws Exception {
		SmartAddAct smartAdd = openSmartAdd(16);
		guestJoins(smartAdd);
		synchronized (phone.router) {
			// Removes the last station, which is the guest just added.
			phone.router.stations.remove(phone.router.stations.size() - 1);
		}
		idleUntil(() -> smartAdd.findViewById(R.id.tvPrompt3).getVisibility() != View.VISIBLE);
		assertEquals(0, ((ListView) smartAdd.findViewById(R.id.lvAddStation)).getCount());
	}

	@Test
	public void addRefusedByAFullListIsTriedAgain() throws Exception {
		// A list size of 3 allows three entries to fill it before the guest's add.
		SmartAddAct smartAdd = openSmartAdd(3);
		guestJoins(smartAdd);
		synchronized (phone.router) {
			for (int i = 0; i < 3; i++) {
				// Adds three entries, 02:00:00:00:00:00 to 02:00:00:00:00:02, so the list is at
				// its limit of 3.
				phone.router.filter.add(new String[] {"02:00:00:00:00:0" + i, ""});
			}
		}
		smartAdd.findViewById(R.id.btnAddConfirm).performClick();
		// Real time, not looper time, passes so the app's background add reaches the router and is
		// refused.
		Thread.sleep(1500); // the router refuses the add; the screen has not seen it yet
		synchronized (phone.router) {
			// Frees one place, so the retried add can succeed.
			phone.router.filter.remove(0);
		}
		idleUntil(smartAdd::isFinishing);
		assertEquals(true, whiteList().contains(GUEST));
	}

	@Test
	public void phoneThatLeftTheRouterIsConnectedBack() throws Exception {
		openSmartAdd(16);
		WifiManager wifi = (WifiManager) phone.app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID("Neighbour-2G");
		shadowOf(info).setBSSID("00:1E:58:12:34:56");
		// The phone now reports another network's SSID and BSSID.
		shadowOf(wifi).setConnectionInfo(info);
		Intent changed = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		changed.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// The connected broadcast makes smart add notice that the phone is off the router and
		// connect back.
		phone.app.sendBroadcast(changed);
		idleUntil(() -> shadowOf(wifi).getLastEnabledNetwork() != null);
		WifiConfiguration config = wifi.getConfiguredNetworks().get(0);
		// Android keeps a configured SSID inside quotes, so the router's name is expected quoted.
		assertEquals("\"" + phone.router.ssid + "\"", config.SSID);
		// The network enabled last is the configuration the app added for the router.
		assertEquals((Integer) config.networkId, shadowOf(wifi).getLastEnabledNetwork().first);
	}
}
