package com.telritra.wifioverlook.ui;

import java.util.Comparator;

import com.telritra.wifioverlook.data.DiscoverMessage;

/** Orders the find page's messages newest first. */
class ApSignalComparator implements Comparator<DiscoverMessage> {
	final HomeAct activity;

	ApSignalComparator(HomeAct activity) {
		this.activity = activity;
	}

	@Override
	public int compare(DiscoverMessage lhs, DiscoverMessage rhs) {
		return Long.compare(rhs.date, lhs.date);
	}
}
