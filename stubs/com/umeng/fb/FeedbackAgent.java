/*
 * Stand-in for Umeng's feedback SDK (com.umeng.fb), which no package registry serves.
 * Only the members the app calls; there is no feedback server here, so a sync finds no replies.
 */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
	private final Context context;
	private final Conversation conversation = new Conversation();

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/** The SDK's own feedback screen is not here; the app's FeedbackAct is its feedback screen. */
	public void startFeedbackActivity() {
	}

	public Conversation getDefaultConversation() {
		return conversation;
	}
}
