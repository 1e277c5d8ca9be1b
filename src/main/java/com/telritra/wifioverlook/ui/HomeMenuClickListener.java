/*
 * Click handler that HomeAct uses for quick feedback: it hides the new-reply marker, starts
 * FeedbackAct, then plays the shared start transition.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.view.View;

/** Quick feedback on the find page: clears the new-reply marker and opens the feedback screen. */
class HomeMenuClickListener implements View.OnClickListener {
	final HomeAct activity;

	HomeMenuClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// INVISIBLE rather than GONE, so the marker keeps its place in the layout.
		activity.newFeedbackFlag.setVisibility(View.INVISIBLE);
		activity.startActivity(new Intent(activity, FeedbackAct.class));
		BaseActivity.playStartAnim(activity);
	}
}
