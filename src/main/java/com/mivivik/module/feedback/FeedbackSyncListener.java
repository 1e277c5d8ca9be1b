/*
 * Relays conversation sync callbacks to whichever listener is currently stored on its
 * FeedbackProxy, logging each developer reply as JSON first.
 */
package com.mivivik.module.feedback;

import com.mivivik.util.Logger;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

class FeedbackSyncListener implements Conversation.SyncListener{
	final FeedbackProxy feedbackProxy;
	
	FeedbackSyncListener(FeedbackProxy feedbackProxy) {
		super();
		this.feedbackProxy = feedbackProxy;
	}

	@Override
	public void onReceiveDevReply(List<DevReply> data) {
		Logger.debug(FeedbackProxy.TAG, "<func: onReceiveDevReply> enter");
		// A null list is dropped without reaching the listener; an empty list is still forwarded.
		if (data != null) {
            for (DevReply r : data) {
            	Logger.debug(FeedbackProxy.TAG, "<func: onReceiveDevReply> enter reply:" + r.toJson());
            }
            if(feedbackProxy.listener != null)
            	feedbackProxy.listener.onDevReply(data);
        }
	}

	@Override
	public void onSendUserReply(List<Reply> data) {
		// Unlike developer replies, user reply lists are forwarded even when null.
		if(feedbackProxy.listener != null)
        	feedbackProxy.listener.onUserReply(data);
	};

}
