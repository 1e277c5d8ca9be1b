/*
 * Passes the DiscoverMessage from the clicked view's tag to ShareUtil, with the adapter's context
 * cast to HomeAct, so that context must be one.
 */
package com.telritra.wifioverlook.ui.ext;

import android.view.View;

import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.ui.HomeAct;
import com.telritra.wifioverlook.util.ShareUtil;

class ShareClickListener implements View.OnClickListener {
	final FindListAdapter adapter;

	ShareClickListener(FindListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		ShareUtil.getInstance().share((HomeAct) adapter.context, (DiscoverMessage) v.getTag());
	}
}
