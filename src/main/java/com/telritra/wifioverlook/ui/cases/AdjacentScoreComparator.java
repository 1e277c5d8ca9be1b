/*
 * Orders channel entries by score from highest to lowest; ChannelGradePresenter sorts its 5G list
 * with it.
 */
package com.telritra.wifioverlook.ui.cases;

import java.util.Comparator;

class AdjacentScoreComparator implements Comparator<ChannelGradePresenter.ChannelInfo> {
	final ChannelGradePresenter presenter;

	AdjacentScoreComparator(ChannelGradePresenter presenter) {
		this.presenter = presenter;
	}

	public int compareScore(ChannelGradePresenter.ChannelInfo object1,
			ChannelGradePresenter.ChannelInfo object2) {
		// Scores 80 then 95 give 15, so the 95 entry sorts first.
		return object2.score - object1.score;
	}

	@Override
	public int compare(ChannelGradePresenter.ChannelInfo object1,
			ChannelGradePresenter.ChannelInfo object2) {
		return compareScore(object1, object2);
	}

}
