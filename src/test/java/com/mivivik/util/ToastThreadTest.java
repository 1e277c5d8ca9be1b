/*
 * Checks that ToastThread shows its text as a toast and then ends; the real sleep gives the thread
 * time to post the toast.
 */
package com.mivivik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastThreadTest {

	@Test
	public void threadEndsOnceTheToastIsGone() throws Exception {
		ToastThread thread = new ToastThread(RuntimeEnvironment.getApplication(), "已复制");
		thread.start();
		Thread.sleep(500);
		assertEquals("已复制", ShadowToast.getTextOfLatestToast());
		// Moving the shadow clock past the toast's display time lets the thread see it gone, so
		// join returns before its 5-second limit.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
		thread.join(5000);
		assertFalse(thread.isAlive());
	}
}
