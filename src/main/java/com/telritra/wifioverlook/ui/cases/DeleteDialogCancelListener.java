/*
 * Click handler that forwards to BlackWhiteListFragment.dismissDeleteDialog and holds nothing but
 * that fragment.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

// 删除对话框上的取消按钮, 关闭对话框
class DeleteDialogCancelListener implements android.view.View.OnClickListener {

	final BlackWhiteListFragment fragment;
	DeleteDialogCancelListener(BlackWhiteListFragment blackWhiteListFragment) {
		this.fragment = blackWhiteListFragment;
	}
	@Override
	public void onClick(View v) {
		fragment.dismissDeleteDialog();
	}
}
