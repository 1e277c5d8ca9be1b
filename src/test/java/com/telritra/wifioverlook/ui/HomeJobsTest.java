package com.telritra.wifioverlook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.ui.cases.SpeedTestAct;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Home's jobs, each from the start (launcher, splash, home) by the clicks a user makes, on the
 * router stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	private StartApp phone;
	private HomeAct home;

	@After
	public void tearDown() {
		phone.stop();
	}

	/** Starts the app past its first start, location allowed: home opens. */
	private HomeAct home() throws Exception {
		phone = new StartApp();
		shadowOf(phone.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		PreferenceManager.getDefaultSharedPreferences(phone.app).edit().putBoolean("first_started", false).commit();
		home = (HomeAct) phone.launch();
		return home;
	}

	private String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	private int logoRes() {
		return shadowOf(((ImageView) home.findViewById(R.id.home_router_logo)).getDrawable()).getCreatedFromResId();
	}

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
				return ShadowToast.getLatestToast() != null && text.equals(
						((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString());
			}
		});
	}

	/** Waits until the status area shows the router logged in and read (the function frame). */
	private void waitForReady() throws Exception {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.home_four_fun_frame).getVisibility() == View.VISIBLE;
			}
		});
	}

	@Test
	public void loginDialogRefusesWrongPasswordThenSavedCredentialsLogIn() throws Exception {
		home();
		phone.router.password = "s3cret!";
		assertEquals("登录路由器", text(R.id.home_btn_login));
		home.findViewById(R.id.home_btn_login).performClick();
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
		waitForToast("用户名或密码错误");
		assertTrue(login.isShowing());
		((TextView) login.findViewById(R.id.ap_status_param_pwd)).setText("s3cret!");
		login.findViewById(R.id.ap_status_confirm).performClick();
		waitForToast(home.getString(R.string.ap_status_login_success));
		assertFalse(login.isShowing());
		waitForReady();

		// The next start logs in with the credentials saved by this login, without the dialog.
		RouterManager.getInstance().loggedIn = false;
		home = (HomeAct) phone.launch();
		waitForReady();
		assertTrue(RouterManager.getInstance().loggedIn);
	}

	@Test
	public void statusAreaFollowsLoginAndWifi() throws Exception {
		SpeedTestAct.lastSpeedText = "812";
		home();
		assertEquals(phone.router.ssid, text(R.id.home_network_name));
		assertEquals("812 KB/s", text(R.id.speed_function_info_pre));
		assertEquals("点击进行扫描", text(R.id.station_function_info_pre));
		home.findViewById(R.id.home_btn_login).performClick();
		waitForReady();
		assertEquals("共有", text(R.id.station_function_info_pre));
		assertEquals("2", text(R.id.station_function_info_count));
		assertEquals("2.5KB/s", text(R.id.fun_download_speed_text));
		assertEquals(R.drawable.logo_tplink, logoRes());

		// The Wi-Fi drops: the status area says so and offers to connect.
		Intent lost = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		lost.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		phone.app.sendBroadcast(lost);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("无", text(R.id.home_network_name));
		assertEquals("连接路由器", text(R.id.home_btn_login));
		assertEquals(View.INVISIBLE, home.findViewById(R.id.home_four_fun_frame).getVisibility());
		assertEquals(R.drawable.logo_router_unkown, logoRes());
	}
}
