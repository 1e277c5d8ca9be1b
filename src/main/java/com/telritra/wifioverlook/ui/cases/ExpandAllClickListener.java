/*
 * Toggles every channel group between expanded and collapsed, taking the direction from the
 * button's current label and flipping the label first.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

class ExpandAllClickListener implements android.view.View.OnClickListener {
	final ChannelGradePresenter presenter;

	ExpandAllClickListener(ChannelGradePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onClick(View v) {
		CharSequence text = presenter.expandButton.getText();
		// The label "展开" means this click expands the groups and the label becomes "收起"; any other
		// label makes this click collapse them.
		presenter.collapsed = !text.equals("展开");
		if (presenter.collapsed) {
			presenter.expandButton.setText("展开");
		} else {
			presenter.expandButton.setText("收起");
		}

		for (int i = 0; i < presenter.groups.size(); i++) {
			if (presenter.collapsed) {
				presenter.channelList.collapseGroup(i);
			} else {
				presenter.channelList.expandGroup(i);
			}
		}
	}
}
