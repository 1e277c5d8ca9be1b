/*
 * Each test logs in through RouterTestBase, or on purpose does not, runs one group of
 * RouterManager operations and waits for the handler code each one posts. The group then stops
 * RouterStandIn, or has lowered one of its limits before login, to see the refusal. Success and
 * failure codes come in pairs one apart, for example -17887152 and -17887151, with the second
 * awaited when the router refuses or cannot be reached.
 */
package com.telritra.wifioverlook.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivivik.net.DeviceInfo;
import com.telritra.wifioverlook.credential.StationInfo;
import com.telritra.wifioverlook.data.UsageRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each router operation against the router stand-in, and what a refusing router answers. */
@RunWith(RobolectricTestRunner.class)
public class RouterOperationsTest extends RouterTestBase {

	@Test
	public void macFilterAddRemoveModeAndClear() throws Exception {
		login();
		// The MAC is given in lower case and read back in upper case; the entry and its label are
		// read from blackList.
		manager.requestAddWhiteList("aa:bb:cc:00:00:01", "tv");
		await(-17887152);
		assertEquals("AA:BB:CC:00:00:01", manager.blackList.get(0).apId);
		assertEquals("tv", manager.blackList.get(0).label);
		manager.requestAddBlackByIndex(0);
		await(-17887152);
		manager.requestRemoveBlackByIndex(0);
		await(-17887120);
		// After two adds and one removal, one filter entry is left on the router.
		assertEquals(1, router.filter.size());
		// Mode "white" gives filterMode 1 and turns the router's filter on.
		manager.onSetFilter("white", true);
		await(-17886880);
		assertEquals(1, manager.routerInfo.filterMode);
		assertTrue(router.filterEnabled);
		manager.clearStations();
		await(-17887136);
		// Clearing empties both the router's filter and the app's list.
		assertTrue(router.filter.isEmpty() && manager.blackList.isEmpty());
	}

	@Test
	public void macFilterRefusals() throws Exception {
		// The limit is set before login, so the router info read at login already carries it.
		router.filterMax = 1;
		login();
		assertEquals(1, manager.getFilterMaxEntries());
		manager.requestAddBlackByMac(router.stations.get(0)[0]);
		await(-17887152);
		// A second entry goes over the limit of 1 and is refused.
		manager.requestAddBlackByMac(router.stations.get(1)[0]);
		await(-17887151);
		// Index 5 is past the end of the one-entry list.
		manager.requestRemoveBlackByIndex(5);
		await(-17887119);
		// An unknown mode name is refused.
		manager.onSetFilter("grey", true);
		await(-17886879);
		router.stop();
		manager.requestRemoveAllBlack();
		await(-17887135);
	}

	@Test
	public void passwordsChangeAndRefusals() throws Exception {
		login();
		manager.onChangePasswd("admin", "newpass1");
		// The router's password really changes, which the next assertion reads directly.
		await(-17887184);
		assertEquals("newpass1", router.password);
		// A three-character password gets the failure code.
		manager.setAdminPassword("admin", "123");
		await(-17887183);
		manager.queueChangeAuthKey("new-wifi-key");
		await(-17887056);
		assertEquals("new-wifi-key", router.wifiKey);
		assertEquals("new-wifi-key", manager.routerInfo.authKey);
		// A five-character key gets the failure code.
		manager.queueChangeAuthKey("short");
		await(-17887055);
	}

	@Test
	public void keysChangedFromTheKeysPageBeforeLoginAreReported() throws Exception {
		manager.requestLoginType(); // opens a session; nobody has logged in
		assertEquals(0, await(-17886896).arg1);
		// The key and password changes go through the session opened by the probe, without a
		// login.
		manager.queueChangeAuthKey("new-wifi-key");
		await(-17887056);
		assertEquals("new-wifi-key", router.wifiKey);
		manager.onChangePasswd("admin", "newpass1");
		await(-17887184);
		assertEquals("newpass1", router.password);
	}

	@Test
	public void restartAndRefusal() throws Exception {
		login();
		manager.requestRestartRouter();
		await(-17887168);
		// restarts counts the restart requests the router received.
		assertEquals(1, router.restarts);
		router.stop();
		manager.requestRestartRouter();
		await(-17887167);
	}

	@Test
	public void urlLimitsAddRemoveClearAndFull() throws Exception {
		// Room for two URLs, so the third add is refused.
		router.urlMax = 2;
		login();
		assertTrue(manager.isLimitedModel(router.model));
		manager.queueAddNetLimit("game.example");
		await(-17886992);
		manager.queueAddNetLimit("video.example");
		await(-17886992);
		manager.queueAddNetLimit("chat.example");
		await(-17886991);
		// Removing index 0 moves the second URL to the front.
		manager.queueRemoveNetLimit(0);
		await(-17886976);
		assertEquals("video.example", manager.limitTitles.get(0));
		// Index 3 is past the single remaining entry.
		manager.queueRemoveNetLimit(3);
		await(-17886975);
		manager.queueRemoveAllNetLimit();
		await(-17886960);
		assertTrue(router.urls.isEmpty() && manager.limitTitles.isEmpty());
		router.stop();
		manager.queueRemoveAllNetLimit();
		await(-17886959);
	}

	@Test
	public void dhcpLeaseEnablesOnlineRecords() throws Exception {
		login();
		assertTrue(RouterManager.isFeatureSupported(manager.routerInfo));
		// No job is runnable before the lease change; it becomes runnable after.
		assertFalse(manager.checkRunnable(0));
		manager.queueChangeDhcpLease();
		await(-17887040);
		// The lease change is followed by the same code a router restart posts.
		await(-17887168);
		assertEquals(30, router.dhcpLease);
		assertTrue(manager.checkRunnable(0));
		// Setting nextRunTime to 0 puts the job's run time in the past, so runDueWork runs it now.
		manager.runnables.get(0).nextRunTime = 0;
		manager.runDueWork();
		StationInfo online = manager.stationList.get(0);
		ArrayList<UsageRecord> week = manager.getOnlineRecordViaStation(online);
		// The record has seven entries; station 0, online, counts 1 in the first, and station 2
		// counts 0.
		assertEquals(7, week.size());
		assertEquals(1, week.get(0).onlineCount);
		assertEquals(0, manager.getOnlineRecordViaStation(manager.stationList.get(2)).get(0).onlineCount);
		router.stop();
		manager.queueChangeDhcpLease();
		await(-17887039);
	}

	@Test
	public void diagnosisWithAndBeforeLogin() throws Exception {
		manager.onCheckNetBeforeLogin();
		// The diagnosis arrives as a string under key_net_error_info, before login as well as
		// after.
		assertEquals(router.diagnosis, await(-17887024).getData().getString("key_net_error_info"));
		login();
		manager.onGetNetError();
		assertEquals(router.diagnosis, await(-17887024).getData().getString("key_net_error_info"));
		router.stop();
		manager.onCheckNetBeforeLogin();
		// An unreachable router before login gives the same code as a login that cannot reach the
		// gateway.
		await(-17887228);
	}

	@Test
	public void securityCheckFindsAndFixesRisks() throws Exception {
		login();
		manager.startToGetBugList();
		await(-17887072);
		// Two risks are found; fixing posts a progress code and then the code one below it once
		// for each risk, after which none remain.
		assertEquals(2, manager.getRouterBugNumber());
		manager.startFixRouterBugs();
		await(-17887088);
		await(-17887087);
		await(-17887088);
		await(-17887087);
		assertEquals(0, manager.getRouterBugNumber());
		assertEquals("auto", router.security.get("dns"));
		assertEquals("0", router.security.get("remote"));
		router.stop();
		manager.startToGetBugList();
		await(-17887071);
	}

	@Test
	public void lanScanBeforeLoginFindsDevices() throws Exception {
		// Counts this process's open file descriptors through /proc/self/fd, which exists on Linux
		// only.
		int open = new File("/proc/self/fd").list().length;
		manager.scanStations("127.0.0.5");
		await(-17886928);
		await(-17886912);
		// no address answers the name query; each probe's socket is closed all the same
		assertTrue(new File("/proc/self/fd").list().length - open < 50);
		List<DeviceInfo> found = new ArrayList<DeviceInfo>();
		// drainFoundDevices moves what has been found into the list and empties it, so a second
		// call returns 0.
		assertTrue(manager.drainFoundDevices(found) > 0);
		assertEquals(0, manager.drainFoundDevices(found));
		found.get(0).manufacturer = "living room";
		found.get(0).mac = "F0:DB:E2:11:22:33";
		// updateStation stores the name under the MAC, and fixUnknownDeviceName fills a bare
		// DeviceInfo with the same MAC from it.
		manager.updateStation(found.get(0));
		DeviceInfo again = new DeviceInfo();
		again.mac = "F0:DB:E2:11:22:33";
		manager.fixUnknownDeviceName(again);
		assertEquals("living room", again.manufacturer);
	}
}
