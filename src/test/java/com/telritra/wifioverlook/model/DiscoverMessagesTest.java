/*
 * Delivers a push intent straight to PushMsgRecv and waits for the database-changed message. It
 * then marks the message collected and removed through DiscoverMsgDbUtil and reads it back through
 * DiscoverManager. The flag values asserted are the ones those two calls leave behind.
 */
package com.telritra.wifioverlook.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telritra.wifioverlook.data.DiscoverMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pushed article reaches the discover list; removing and collecting set its flags. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverMessagesTest extends RouterTestBase {

	@Test
	public void pushedArticleIsListedAndFlagged() throws Exception {
		int id = 77;
		Intent push = new Intent();
		push.putExtra("action", 10001);
		// The payload is the JSON body as UTF-8 bytes, carrying msg_id, main_title and url.
		push.putExtra("payload", ("{\"msg_id\":" + id + ",\"main_title\":\"Router tips\",\"url\":\"http://127.0.0.1/tips\"}").getBytes("UTF-8"));
		new PushMsgRecv().onReceive(app, push);
		// Waiting here makes sure the message is stored before its flags are set through the same
		// msg_id.
		await(DiscoverMsgDbUtil.MSG_WHAT_DB_CHANGED);
		DiscoverMsgDbUtil.getInstance().setMsgCollected(id, true);
		DiscoverMsgDbUtil.getInstance().setMsgRemoved(id);
		DiscoverMessage found = null;
		for (DiscoverMessage msg : DiscoverManager.getInstance().getMessages()) {
			// If no message has this id, found stays null and the title assertion throws
			// NullPointerException.
			if (msg.msgId == id) {
				found = msg;
			}
		}
		assertEquals("Router tips", found.mainTitle);
		assertEquals(3, found.flag1);
		assertEquals(2, found.flag2);
	}
}
