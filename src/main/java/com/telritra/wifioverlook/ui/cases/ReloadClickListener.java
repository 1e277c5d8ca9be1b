/*
 * Holds its fragment and only calls dismissAddDialog on a click; nothing is sent to the router.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

// 添加对话框上的取消按钮, 关闭对话框
class ReloadClickListener implements View.OnClickListener {

	final BlackWhiteListFragment fragment;

	ReloadClickListener(BlackWhiteListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dismissAddDialog();
	}
}
