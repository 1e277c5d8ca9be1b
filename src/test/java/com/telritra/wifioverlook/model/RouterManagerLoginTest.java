/*
 * Drives RouterManager against RouterStandIn through RouterTestBase, waiting after each call for
 * the handler message the step posts, identified by its what code. The tests cover a full login, a
 * refused password, logging in again with saved credentials, the login-type probe, the reasons a
 * login cannot start, and the update thread that refreshes stations. Codes shared across tests,
 * such as the login-success code awaited by login(), tie the steps together.
 */
package com.telritra.wifioverlook.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telritra.wifioverlook.RouterService;
import com.telritra.wifioverlook.util.RouterDbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login, router info, stations and the periodic refresh against the router stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouterManagerLoginTest extends RouterTestBase {

	@Test
	public void loginFillsRouterInfoStationsAndHistory() throws Exception {
		login();
		assertTrue(manager.loggedIn);
		assertEquals(router.mac, manager.routerInfo.mac);
		assertEquals(router.model, manager.routerInfo.model);
		assertEquals("pppoe", manager.routerInfo.connectionType);
		assertEquals(router.wifiKey, manager.routerInfo.authKey);
		// Three stations are listed while maxClients reads 2, so the two values come from separate
		// router fields.
		assertEquals(3, manager.stationList.size());
		assertEquals(2, manager.routerInfo.maxClients);
		assertEquals("desktop-pc", manager.stationList.get(1).hostName);
		assertEquals(2, manager.stationList.get(1).connectionType);
		// The login is stored by the router's MAC, and only one router record exists afterwards.
		assertEquals("admin", RouterDbUtil.getInstance().getLoginInfo(router.mac).userName);
		assertEquals(1, RouterDbUtil.getInstance().getAllRouterInfo().size());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		manager.connectRouter(GATEWAY, "admin", "wrong");
		// The refused login carries the refusal text in obj, and loggedIn stays false.
		assertEquals("用户名或密码错误", await(-17887215).obj);
		assertFalse(manager.loggedIn);
	}

	@Test
	public void splashLogsInWithSavedCredentials() throws Exception {
		// With nothing saved yet, onConnected ends with the same code as a refused login.
		manager.onConnected();
		await(-17887215);
		router.password = "s3cret!";
		// This login succeeds and saves the credentials onConnected uses below.
		manager.connectRouter(GATEWAY, "admin", "s3cret!");
		await(-17887216);
		manager.stopService();
		// After stopService, onConnected logs in again, now with the credentials saved above.
		manager.onConnected();
		await(-17887216);
		assertTrue(manager.loggedIn);
	}

	@Test
	public void loginTypeProbe() throws Exception {
		manager.requestLoginType();
		// arg1 is 0 while the router keeps its default password and 1 once the password has
		// changed.
		assertEquals(0, await(-17886896).arg1);
		router.password = "s3cret!";
		manager.requestLoginType();
		assertEquals(1, await(-17886896).arg1);
		// With the router stopped, the probe ends with a different code.
		router.stop();
		manager.requestLoginType();
		await(-17886895);
	}

	@Test
	public void loginReportsWhyItCannotStart() throws Exception {
		router.stop();
		manager.connectRouter(GATEWAY, "admin", "admin");
		// A router that does not answer gives a message whose text names the gateway.
		assertTrue(((String) await(-17887228).obj).contains(GATEWAY));
		// A BSSID unlike the router's MAC makes the next attempt end with yet another code.
		connectWifi("00:1E:65:00:00:01");
		manager.connectRouter(GATEWAY, "admin", "admin");
		await(-17887230);
	}

	@Test
	public void updateThreadRefreshesStations() throws Exception {
		login();
		// The new row has the same six-field layout as the existing router.stations entries.
		router.stations.add(new String[] {"AC:BC:32:00:00:05", "127.0.0.6", "laptop", "1", "500", "0"});
		RouterService.getInstance().startUpdateThread();
		// The code awaited after a refresh from the update thread; the list has grown from 3 to 4.
		await(-17887200);
		assertEquals(4, manager.stationList.size());
		router.stop();
		// With the router down, turning the flow flag on gives the code one above the refresh
		// code.
		manager.setFlowFlag(true);
		await(-17887199);
	}
}
