/*
 * Opens the feedback screen or starts syncing replies to a listener.
 */
package com.mivivik.module.feedback;

public interface FeedbackService {
	public void openFeedback();
	public void startSync(FeedbackListener listener);
}
