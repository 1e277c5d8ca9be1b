/*
 * Receives results of the feedback sync. A non-empty list of developer replies shows HomeAct's
 * new-feedback marker, and sent user replies are only logged.
 */
package com.telritra.wifioverlook.ui;

import android.view.View;

import java.util.List;

import com.mivivik.module.feedback.FeedbackListener;
import com.mivivik.util.Logger;

/** Result of the feedback sync started by the find page: a developer reply shows its marker. */
class ApListCallback implements FeedbackListener {
	final HomeAct activity;

	ApListCallback(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onDevReply(Object o) {
		// A non-list or empty list leaves the marker as it was; this never hides it.
		if (o instanceof List && !((List<?>) o).isEmpty()) {
			activity.newFeedbackFlag.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onUserReply(Object o) {
		Logger.debug(HomeAct.TAG5, "<func: onUserReply> sent replies:" + o);
	}
}
