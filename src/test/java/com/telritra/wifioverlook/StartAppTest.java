/*
 * Starts the app twice on one StartApp: the first launch must land on GuideActivity and the second
 * on HomeAct. On HomeAct the internet-down icon stays invisible, because StartApp reports a
 * validated connection. Native graphics mode lets screenshot() draw real pixels, so each PNG
 * written under target/ is checked to be non-empty.
 */
package com.telritra.wifioverlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telritra.wifioverlook.ui.GuideActivity;
import com.telritra.wifioverlook.ui.HomeAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): splash, then the guide on the first start and home on the next one; a
 * screenshot of each under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
	private StartApp phone;

	@After
	public void tearDown() {
		phone.stop();
	}

	@Test
	public void firstStartOpensGuideThenHome() throws Exception {
		phone = new StartApp();
		Activity first = phone.launch();
		assertEquals(GuideActivity.class, first.getClass());
		assertTrue(phone.screenshot(first, "start-first").length() > 0);

		// The second launch runs with the same preferences and application, so the guide is passed
		// over and home opens.
		Activity next = phone.launch();
		assertEquals(HomeAct.class, next.getClass());
		assertEquals(View.INVISIBLE, next.findViewById(R.id.home_router_network_disconnect).getVisibility());
		assertTrue(phone.screenshot(next, "start-home").length() > 0);
	}
}
