/*
 * Sorts DiscoverMessage items by date, newest first.
 */
package com.telritra.wifioverlook.ui;

import java.util.Comparator;

import com.telritra.wifioverlook.data.DiscoverMessage;

/** Orders the find page's messages newest first. */
class ApSignalComparator implements Comparator<DiscoverMessage> {
	/** Home makes it; the order needs nothing of home. */
	ApSignalComparator(HomeAct activity) {
	}

	@Override
	public int compare(DiscoverMessage lhs, DiscoverMessage rhs) {
		// Swapping the arguments makes the order descending, e.g. dates 200 and 100 give 200
		// first. Long.compare avoids the overflow a subtraction could hit.
		return Long.compare(rhs.date, lhs.date);
	}
}
