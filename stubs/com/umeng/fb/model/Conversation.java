/*
 * Stand-in for Umeng's feedback conversation (com.umeng.fb.model), which no package registry serves.
 * With no feedback server, a sync answers at once with no developer replies and no sent user replies.
 */
package com.umeng.fb.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
	public interface SyncListener {
		void onReceiveDevReply(List<DevReply> data);

		void onSendUserReply(List<Reply> data);
	}

	private final List<Reply> replies = new ArrayList<Reply>();

	public void sync(SyncListener listener) {
		listener.onReceiveDevReply(new ArrayList<DevReply>());
		// Calls back synchronously, where the SDK answers asynchronously.
		listener.onSendUserReply(replies);
	}
}
