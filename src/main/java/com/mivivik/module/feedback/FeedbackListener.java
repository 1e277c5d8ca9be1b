/*
 * Receives feedback sync results; each method gets the reply list as an Object.
 */
package com.mivivik.module.feedback;

public interface FeedbackListener {
	void onDevReply(Object o);
	void onUserReply(Object o);
}
