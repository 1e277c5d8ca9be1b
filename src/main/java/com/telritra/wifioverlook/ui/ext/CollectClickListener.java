/*
 * Handles the collect button: takes the DiscoverMessage from the clicked view's tag, flips its
 * collected state in the message store, then has HomeAct refresh the list.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.model.DiscoverMsgDbUtil;
import com.telritra.wifioverlook.ui.HomeAct;

class CollectClickListener implements View.OnClickListener {
	final FindListAdapter adapter;

	CollectClickListener(FindListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		DiscoverMessage message = (DiscoverMessage) v.getTag();
		// toggles the collected state
		DiscoverMsgDbUtil.getInstance().setMsgCollected(message.msgId,
				message.flag1 == 0);
		((HomeAct) adapter.context).refreshFindList();
	}
}
