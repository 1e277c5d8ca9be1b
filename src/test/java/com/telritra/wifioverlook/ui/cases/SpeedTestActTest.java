/*
 * Runs the speed test screen against local speed-test servers started before each test. await
 * advances the looper in 100 ms steps with short real sleeps, so the screen's background checks,
 * downloads and uploads can finish while the UI catches up. runTest waits for the start button,
 * which comes after the IP check, and then for the finish panel. onSample hooks the live speed
 * text to see every sample the needle and bar take. The tests cover the IP check retry, a full
 * run's figures and result tier, and the mute, share, restart and back-during-test paths.
 */
package com.telritra.wifioverlook.ui.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.speedtest.SpeedTestConfig;
import speedtest.SpeedTestHttpServer;
import speedtest.UploadServer;

/**
 * The speed test from home's speed cell, on the speed-test stand-ins (stubs/speedtest).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestActTest {
	private StartApp phone;
	private SpeedTestHttpServer server;
	private Activity home;
	/**
	 * The home controller, kept so home can be paused and resumed to pick up the latest result.
	 */
	private ActivityController<? extends Activity> homeScreen;

	@Before
	public void openHome() throws Exception {
		// The handle is kept so the first test can close the server and make the IP check fail.
		server = SpeedTestHttpServer.start();
		UploadServer.start();
		phone = new StartApp();
		phone.launch();
		// As in the other tests, the screen from the second launch is the one used.
		home = phone.launch();
		homeScreen = phone.screen;
	}

	@After
	public void tearDown() {
		phone.stop();
	}

	private SpeedTestAct openSpeedTest() throws InterruptedException {
		home.findViewById(R.id.home_speed_view).performClick();
		return (SpeedTestAct) phone.follow(home, 5000);
	}

	/**
	 * Runs the main looper (its clock too) until condition holds; fails after timeoutMillis of real
	 * time. A phase's spinning indicator runs on Robolectric's frames until the phase's result is
	 * in, so one call can last a whole phase: onSample sees what the screen shows meanwhile.
	 */
	private static void await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
		// The timeout is on the real clock, since the work being waited for runs on other threads.
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	private static boolean shown(Activity activity, int id) {
		// isShown is true only when the view and all its parents are visible and attached, so a
		// view in a hidden panel counts as not shown.
		return activity.findViewById(id).isShown();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static void runTest(SpeedTestAct act) throws InterruptedException {
		// The start button appears only after the IP check, hence the shorter wait.
		await(() -> shown(act, R.id.btnStartTest), 10000);
		act.findViewById(R.id.btnStartTest).performClick();
		await(() -> shown(act, R.id.llTestFinish), 40000);
	}

	@Test
	public void ipCheckShowsRetryWhenRefusedThenInternetIpAndCarrier() throws Exception {
		// Closing the server makes the IP check fail, so the retry button shows instead of start.
		server.close();
		SpeedTestAct act = openSpeedTest();
		await(() -> shown(act, R.id.btnReCheck), 10000);
		assertEquals("无法连接服务器，请检查网络!", text(act, R.id.tvTestCheck));
		assertFalse(shown(act, R.id.btnStartTest));

		// A new server is started; the retry then reaches it.
		SpeedTestHttpServer.start();
		act.findViewById(R.id.btnReCheck).performClick();
		await(() -> shown(act, R.id.btnStartTest), 10000);
		// The stand-in sees the loopback address, which no carrier serves.
		assertEquals("外网IP: 127.0.0.1    运营商: 未知", text(act, R.id.tvInternetIp));
		assertEquals(View.GONE, act.findViewById(R.id.rlTestCheck).getVisibility());
	}

	@Test
	public void fullTestShowsLatencySpeedsTierAndHomeSpeed() throws Exception {
		SpeedTestAct act = openSpeedTest();
		List<String> samples = new ArrayList<String>();
		// A sample reads like "1600 KB/s <angle> <progress>", so after splitting on spaces, index
		// 0 is the KB/s figure, 2 the needle angle and 3 the bar.
		onSample(act, () -> samples.add(text(act, R.id.tvCurrSpeed) + " " + act.needleAngle + " " + act.progressBar.getProgress()));
		runTest(act);

		// Latency is shown with one decimal, so it matches speedResult.peakRate to within 0.05.
		assertTrue(text(act, R.id.tvLatencyResult).matches("\\d+\\.\\d ms"));
		assertEquals(act.speedResult.peakRate, Float.parseFloat(text(act, R.id.tvLatencyResult).split(" ")[0]), 0.05f);
		assertTrue(act.speedResult.avgRate >= act.speedResult.peakRate);
		// 5 threads each download testSize bytes, well within the 8 one-second samples.
		long downloadKBps = act.speedResult.totalTx / 1024;
		// Allows a tenth of the expected figure either way.
		assertEquals(5 * SpeedTestConfig.testSize / 8 / 1024, downloadKBps, 5 * SpeedTestConfig.testSize / 8 / 1024 / 10);
		assertEquals(downloadKBps + " KB/s", text(act, R.id.tvDownloadResult));
		assertTrue(act.speedResult.totalRx >= act.speedResult.totalTx);
		// The upload figure is speedResult.endTime in KB/s, and startTime is at least as large.
		assertEquals(act.speedResult.endTime / 1024 + " KB/s", text(act, R.id.tvUploadResult));
		assertTrue(act.speedResult.endTime > 0 && act.speedResult.startTime >= act.speedResult.endTime);
		// the needle follows each live sample, the bar grows 12 a sample: 8 for download, 8 for upload
		assertEquals(16, samples.size());
		String[] first = samples.get(0).split(" ");
		// The needle angle is speedToAngle of the sample's bytes per second, the KB/s figure times
		// 1024, within 1 degree.
		assertEquals(act.speedToAngle(Long.parseLong(first[0]) * 1024), Float.parseFloat(first[2]), 1f);
		assertEquals("12", first[3]);
		// Sample 15, the eighth of the upload phase, reads 8 × 12 = 96.
		assertTrue(samples.get(15).endsWith(" 96"));
		assertEquals(View.INVISIBLE, act.findViewById(R.id.ts_meter).getVisibility());
		// 12800 KB/s is past the airplane limit: the rocket tier with its sound
		assertEquals("快，很快，非常快！", text(act, R.id.tvResultSpeedInfo));
		assertEquals(R.drawable.speed_rocket, shadowOf(((ImageView) act.findViewById(R.id.ivResultImg)).getDrawable()).getCreatedFromResId());
		assertTrue(shadowOf(act.soundPool).wasResourcePlayed(R.raw.rocket));

		act.onBackPressed();
		assertTrue(act.isFinishing());
		// Pausing and resuming home makes it refresh and show the measured download speed.
		homeScreen.pause().resume();
		assertEquals(downloadKBps + " KB/s", text(home, R.id.speed_function_info_pre));
	}

	@Test
	public void muteShareRestartAndBackDuringTest() throws Exception {
		SpeedTestAct act = openSpeedTest();
		ActivityController<? extends Activity> screen = phone.screen;
		AudioManager audio = (AudioManager) act.getSystemService(Context.AUDIO_SERVICE);
		act.rightCheckBox.performClick();
		// The first tap on the box silences the music stream.
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		act.rightCheckBox.performClick();
		// The second tap sets music to 60% of its maximum, truncated: a maximum of 15 gives
		// (int)(9.0f) = 9.
		assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.6f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		runTest(act);
		act.findViewById(R.id.btnShareResult).performClick();
		// The icon is shown while the result is captured for sharing, and the finish panel shows
		// again afterwards.
		assertEquals(View.VISIBLE, act.bhuIcon.getVisibility());
		await(() -> shown(act, R.id.llTestFinish), 5000);
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(act.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT));

		// back twice at the first download sample of the restarted test
		List<String> backs = new ArrayList<String>();
		onSample(act, () -> {
			if (backs.isEmpty()) {
				act.onBackPressed();
				// The first back during a run only warns with a toast and does not finish.
				backs.add(act.isFinishing() + " " + text(ShadowToast.getLatestToast().getView(), R.id.toast_message));
				act.onBackPressed();
				// The second back finishes, with the bar still at the first sample's 12.
				backs.add(act.isFinishing() + " " + act.progressBar.getProgress());
				// The spin that waits for the stopped phase's result would loop on Robolectric's
				// frames after the window is gone; a phone draws no detached view.
				act.downloadIndicator.getAnimation().setAnimationListener(null);
				// Tears the screen down fully, so isDestroyed below can become true.
				screen.pause().stop().destroy();
			}
		});
		act.findViewById(R.id.btnReStartTest).performClick();
		// Restarting hides the last results and resets the bar to 0.
		assertFalse(shown(act, R.id.llTestFinish));
		assertFalse(shown(act, R.id.tvDownloadResult));
		assertEquals(0, act.progressBar.getProgress());
		await(() -> act.isDestroyed(), 20000);
		assertEquals(Arrays.asList("false 测试中，再次点击返回", "true 12"), backs);
		// the download stopped with the screen: no more samples move the bar
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, act.progressBar.getProgress());
	}

	/** Runs action on the main thread after each live speed sample the screen shows. */
	private static void onSample(SpeedTestAct act, Runnable action) {
		act.currentSpeedText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable text) {
				// Only live samples end in " KB/s", so other text changes are ignored.
				if (text.toString().endsWith(" KB/s")) {
					// after the sample's message, which moves the needle and the bar next
					new Handler(Looper.getMainLooper()).post(action);
				}
			}
		});
	}
}
