/*
 * Orders channel entries by score from highest to lowest; ChannelGradePresenter sorts its 2.4G
 * list with it.
 */
package com.telritra.wifioverlook.ui.cases;

import java.util.Comparator;

class ChannelScoreComparator implements Comparator<ChannelGradePresenter.ChannelInfo> {
	final ChannelGradePresenter presenter;

	ChannelScoreComparator(ChannelGradePresenter presenter) {
		this.presenter = presenter;
	}

	public int compareScore(ChannelGradePresenter.ChannelInfo object1,
			ChannelGradePresenter.ChannelInfo object2) {
		// Scores 95 then 80 give -15, keeping the higher score first.
		return object2.score - object1.score;
	}

	@Override
	public int compare(ChannelGradePresenter.ChannelInfo object1,
			ChannelGradePresenter.ChannelInfo object2) {
		return compareScore(object1, object2);
	}

}
