/*
 * Drives the home screen's menu and find tab through the StartApp harness, which launches the app,
 * hands back the screen a click started (follow) and is stopped after every test. The main looper
 * is advanced only by hand, through idle, so posted work, toasts and gesture checks happen only
 * when a test idles. draw turns cell numbers into touch events on a NinePointLineView. The gesture
 * key set in one launch is still in force after relaunch. The feedback tests send to a local
 * FeedbackServer and read the draft back from the default shared preferences file.
 */
package com.telritra.wifioverlook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.StartApp;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;
import com.telritra.wifioverlook.model.PushMsgRecv;
import com.telritra.wifioverlook.ui.ext.NinePointLineView;
import com.telritra.wifioverlook.util.NinePointAuthUtil;
import com.telritra.wifioverlook.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import feedback.FeedbackServer;

/** Home's slide menu and find tab: settings, update check, gesture lock, feedback, contact, share, push. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private StartApp phone;
	private HomeAct home;

	@Before
	public void setUp() throws Exception {
		// launch runs twice, and the screen from the second call is the home used by every test.
		phone = new StartApp();
		phone.launch();
		home = (HomeAct) phone.launch();
	}

	@After
	public void tearDown() {
		// JUnit runs this after each test, failed ones too, so every test starts from a new
		// StartApp.
		phone.stop();
	}

	/** Starts the app again from the launcher, as after leaving it. */
	private HomeAct relaunch() throws Exception {
		// getNextStartedActivity removes the intent it returns, so the empty loop drains the
		// queue; later reads of home's started activities then see only new intents.
		while (shadowOf(home).getNextStartedActivity() != null) {
			// screens home asked for earlier
		}
		return (HomeAct) phone.launch();
	}

	private Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		// The click only queues the start; phone.follow with the 5000 limit returns the screen
		// that was started from `from`.
		return phone.follow(from, 5000);
	}

	private SettingAct openSettings() throws Exception {
		// The settings entry is inside the slide menu, so the menu is opened first.
		home.findViewById(R.id.home_menu_view).performClick();
		return (SettingAct) open(home, R.id.home_more_setting);
	}

	private static void idle(long millis) {
		// Moves the paused main looper's clock forward and runs every task due within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String toast() {
		// Toasts use a custom layout, so the text is read from its toast_message view; with no
		// toast shown, getLatestToast yields null and this throws.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
	}

	/** Draws cells (0-8, row by row) on activity's gesture pad, then lets the check run. */
	private static void draw(BaseActivity activity, int... cells) {
		NinePointLineView pad = activity.gestureView;
		// Runs posted layout work before the pad's width and height are read.
		idle(100);
		// Five cell units span the shorter side: with w = h = 450, cell = 90 and the spacing is
		// cell + cell/3 = 120.
		int w = pad.getWidth(), h = pad.getHeight(), cell = 3 * Math.min(w, h) / 15;
		int offsetX = h < w ? (w - h) / 2 : 0;
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length; i++) {
			// Column is cells[i] % 3 and row is cells[i] / 3; with cell = 90, columns 0, 1 and 2
			// land at x = 105, 225 and 345 (60 margin + 45 half cell + 120 per step).
			int x = offsetX + cell * 2 / 3 + cells[i] % 3 * (cell + cell / 3) + cell / 2;
			int y = cell * 2 / 3 + cells[i] / 3 * (cell + cell / 3) + cell / 2;
			// The first point goes down and the rest move, all with the same timestamp; the stroke
			// is lifted at the last point.
			pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == cells.length - 1) {
				pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
		idle(300);
	}

	@Test
	public void updateCheckSaysUpToDateAndEntriesOpen() throws Exception {
		SettingAct setting = openSettings();
		setting.findViewById(R.id.btn_update).performClick();
		// The update check posts its toast, so the looper must run before toast() reads it.
		idle(100);
		assertEquals("已经是最新版本！", toast());
		assertEquals(FeedbackAct.class, open(setting, R.id.llUserFeedback).getClass());
		assertEquals(GuideActivity.class, open(setting, R.id.about_help_lay).getClass());
	}

	@Test
	public void gestureSetInSettingsIsAskedOnNextStart() throws Exception {
		SettingAct setting = openSettings();
		// Ticking the box brings up setting's gesture dialog, which the draws below go to.
		setting.findViewById(R.id.cbIsGestureEnable).performClick();
		// Three cells are fewer than the five required, so the pattern is rejected and the pad
		// stays open.
		draw(setting, 0, 1, 2);
		assertEquals("至少连接5个点，请重新绘制", setting.secondNoteText.getText().toString());
		idle(1100);
		// Top row, then down the right column: five cells, accepted, so the dialog closes.
		draw(setting, 0, 1, 2, 5, 8);
		assertFalse(setting.gestureDialog.isShowing());

		// The pattern saved in settings survives the restart, so home asks for it at once.
		home = relaunch();
		assertTrue(home.gestureDialog.isShowing());
		// Left column, then bottom row: five cells but not the key, so one of the five chances is
		// used.
		draw(home, 0, 3, 6, 7, 8);
		assertEquals("输入错误，你还有4次机会", home.secondNoteText.getText().toString());
		idle(1100);
		draw(home, 0, 1, 2, 5, 8);
		idle(1100);
		assertFalse(home.gestureDialog.isShowing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void fifthWrongGestureClosesHome() throws Exception {
		// The key is stored directly as the digits of cells 0, 1, 2, 5 and 8, the pattern the test
		// above draws.
		NinePointAuthUtil.getInstance().setKey("01258");
		home = relaunch();
		// Home keeps running through the first four wrong draws and finishes only after the fifth.
		for (int i = 0; i < 5; i++) {
			assertFalse(home.isFinishing());
			draw(home, 0, 3, 6, 7, 8);
			idle(1100);
		}
		assertTrue(home.isFinishing());
	}

	@Test
	public void quickFeedbackIsSentAndFailureKeepsDraft() throws Exception {
		FeedbackServer server = new FeedbackServer();
		server.start(0);
		// The quick feedback entry is on the find tab, which needs some looper time before it can
		// be clicked.
		home.findViewById(R.id.find).performClick();
		idle(500);
		FeedbackAct feedback = (FeedbackAct) open(home, R.id.quick_feedback_frame);
		View send = feedback.titleBar.getRightBtn();
		// With empty input the send is refused with a toast and no request.
		send.performClick();
		assertEquals("请输入反馈后再发送.", toast());

		EditText input = (EditText) feedback.findViewById(R.id.etFeedbackInfo);
		input.setText("x".repeat(301));
		idle(600);
		send.performClick();
		waitForDialog(feedback);
		assertEquals(1, server.received.size());
		assertTrue(server.received.get(0).contains("\"content\":\"" + "x".repeat(300) + "\"}"));
		// After a send that succeeds, the draft in the default preferences file is set to the
		// empty string.
		assertEquals("", feedback.getSharedPreferences(feedback.getPackageName() + "_preferences", 0).getString("feedback_draft", null));

		// With the server stopped, the send fails and the typed text stays saved as the draft.
		server.stop();
		feedback = (FeedbackAct) open(home, R.id.quick_feedback_frame);
		((EditText) feedback.findViewById(R.id.etFeedbackInfo)).setText("router drops");
		idle(600);
		feedback.titleBar.getRightBtn().performClick();
		waitForDialog(feedback);
		assertEquals("router drops", feedback.getSharedPreferences(feedback.getPackageName() + "_preferences", 0).getString("feedback_draft", null));
	}

	private static void waitForDialog(FeedbackAct feedback) throws InterruptedException {
		// Up to 200 rounds, each 50 ms of looper time plus 20 ms of real sleep, so the background
		// send can finish and post its dialog.
		for (int i = 0; i < 200 && feedback.dialog == null; i++) {
			idle(50);
			Thread.sleep(20);
		}
		// If no dialog came up, the null dialog makes this throw instead of asserting.
		assertTrue(feedback.dialog.isShowing());
	}

	@Test
	public void contactUsShowsAddress() throws Exception {
		ContactUsAct contact = (ContactUsAct) open(openSettings(), R.id.tv_contact_us);
		assertEquals("support@mail.example", contact.emailView.getText().toString());
		// The test environment has no mail app to handle the click, so a toast says so instead.
		contact.emailView.performClick();
		assertEquals("未找到邮件程序！", toast());
	}

	@Test
	public void appAndMessageGoToShareSheet() throws Exception {
		home.findViewById(R.id.home_menu_view).performClick();
		home.findViewById(R.id.home_more_share).performClick();
		Intent sheet = shadowOf(home).getNextStartedActivity();
		// The share goes through the system chooser; the intent actually shared is inside
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
		Intent shared = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.app_name)));

		// WeChat hands its share result to <package>.wxapi.WXEntryActivity.
		Intent wechat = new Intent().setClassName(home.getPackageName(), home.getPackageName() + ".wxapi.WXEntryActivity");
		// The manifest must declare WXEntryActivity under exactly this class name for the intent
		// to resolve.
		assertEquals(WXEntryActivity.class.getName(), home.getPackageManager().resolveActivity(wechat, 0).activityInfo.name);
		// The activity finishes itself during setup, with no result for it to handle.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, wechat).setup().get().isFinishing());
	}

	@Test
	public void pushedMessageShowsOnFindTab() throws Exception {
		Intent push = new Intent(home, PushMsgRecv.class);
		// The extras imitate a push: an action code and a UTF-8 JSON payload with id, title and
		// url.
		push.putExtra("action", 10001);
		push.putExtra("payload", "{\"msg_id\":5,\"main_title\":\"Channel tips\",\"url\":\"http://127.0.0.1/tips\"}".getBytes("UTF-8"));
		home.sendBroadcast(push);
		home.findViewById(R.id.find).performClick();
		// The message is stored and listed off the main thread, so the test polls for up to 100
		// rounds until the list has a row.
		for (int i = 0; i < 100 && ((ListView) home.findViewById(R.id.lvFindList)).getChildCount() == 0; i++) {
			idle(50);
			Thread.sleep(20);
		}
		ListView list = (ListView) home.findViewById(R.id.lvFindList);
		assertEquals("Channel tips", ((TextView) list.getChildAt(0).findViewById(R.id.tvMainInfo)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.new_find_flag).getVisibility());
		list.getChildAt(0).findViewById(R.id.find_item_share).performClick();
		// Each item's share button opens a chooser whose text holds the message title.
		Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Channel tips"));
	}
}
