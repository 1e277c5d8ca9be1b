/*
 * After an expand, sets the expand button's label to "收起" only once the adapter reports every
 * group expanded; a partial expand leaves the label unchanged.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final ChannelGradePresenter presenter;

	GroupExpandListener(ChannelGradePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		if (presenter.adapter.areAllGroupsExpanded()) {
			presenter.expandButton.setText("收起");
		}
	} 
}
