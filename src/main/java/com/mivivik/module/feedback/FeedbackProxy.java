/*
 * Wraps a feedback agent: openFeedback shows the agent's feedback screen, and startSync stores a
 * listener and then syncs the default conversation, whose results reach that listener through one
 * shared FeedbackSyncListener.
 */
package com.mivivik.module.feedback;

import android.content.Context;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;

public class FeedbackProxy implements FeedbackService{
	static String TAG = "UmengFeedBackProxy";
	
	private FeedbackAgent agent;
	private Conversation.SyncListener syncListener;
	
	FeedbackListener listener;
	
	public FeedbackProxy(Context context) {
		agent = new FeedbackAgent(context);
		syncListener = new FeedbackSyncListener(this);
	}
	
	@Override
	public void openFeedback() {
		agent.startFeedbackActivity();
	}
	@Override
	public void startSync(FeedbackListener listener) {
		// The listener is stored before the sync starts so the callback can find it; a later call
		// replaces it for all pending results.
		this.listener = listener;
		agent.getDefaultConversation().sync(syncListener);
	}
	
}
