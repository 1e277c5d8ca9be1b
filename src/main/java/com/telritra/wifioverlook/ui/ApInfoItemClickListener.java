/*
 * Handles a tap on a find-page message. It marks the message read in the database and redraws the
 * list through HomeAct, then opens the message's URL in a viewer when it has one.
 */
package com.telritra.wifioverlook.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;

/** A message of the find page: marks it read, refreshes the list and opens its link. */
class ApInfoItemClickListener implements AdapterView.OnItemClickListener {
	final HomeAct activity;

	ApInfoItemClickListener(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Assumes the adapter holds only DiscoverMessage items; anything else throws
		// ClassCastException.
		DiscoverMessage msg = (DiscoverMessage) parent.getItemAtPosition(position);
		// Marking read comes before the refresh so the redrawn list shows the new state.
		DiscoverMsgDbUtil.getInstance().setMsgRead(msg.msgId);
		activity.refreshFindList();
		// A null or empty URL only marks the message read.
		if (msg.url != null && msg.url.length() > 0) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)));
		}
	}
}
