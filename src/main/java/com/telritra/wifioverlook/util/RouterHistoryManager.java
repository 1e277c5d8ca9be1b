/*
 * Lazily created singleton that forwards to RouterDbUtil. selectRouter must be called before
 * getStationList or getOnlineRecordViaStation, because both read selected.mac for their queries.
 */
package com.telritra.wifioverlook.util;

import com.telritra.wifioverlook.credential.ApInfo;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.data.UsageRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The routers logged in to before, newest first, and the stations of the one chosen from them.
 */
public class RouterHistoryManager {
	private static RouterHistoryManager instance;
	/**
	 * Set only by selectRouter; null until then.
	 */
	private ApInfo selected;

	public static synchronized RouterHistoryManager getInstance() {
		if (instance == null) {
			instance = new RouterHistoryManager();
		}
		return instance;
	}

	public List<ApInfo> getRouterList() {
		return RouterDbUtil.getInstance().getAllRouterInfo();
	}

	public void selectRouter(ApInfo router) {
		selected = router;
	}

	/**
	 * Stations seen on the selected router.
	 */
	public Collection<StationInfo> getStationList() {
		// Returns the values view of the map RouterDbUtil gives for the router's mac.
		return RouterDbUtil.getInstance().getHaveLoginUser(selected.mac).values();
	}

	public ArrayList<UsageRecord> getOnlineRecordViaStation(StationInfo station) {
		return RouterDbUtil.getInstance().getWeekOnlineRecords(selected.mac, station.mac);
	}

	public int updateUserComments(String mac, String comment) {
		return RouterDbUtil.getInstance().updateUserComments(mac, comment);
	}

	public void updateUserOnTop(String mac, boolean onTop) {
		// Only mac and onTop are filled in on a fresh StationInfo before it goes to
		// updateUserOnTop.
		StationInfo station = new StationInfo();
		station.mac = mac;
		station.onTop = onTop;
		RouterDbUtil.getInstance().updateUserOnTop(station);
	}
}
