/*
 * After a collapse, sets the expand button's label to "展开" only once the adapter reports every
 * group collapsed; a partial collapse leaves the label unchanged.
 */
package com.telritra.wifioverlook.ui.cases;

import android.widget.ExpandableListView;

class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	final ChannelGradePresenter presenter;

	GroupCollapseListener(ChannelGradePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onGroupCollapse(int groupPosition) {
		if (presenter.adapter.areAllGroupsCollapsed()) {
			presenter.expandButton.setText("展开");
		}
	}
}
