/*
 * Confirm handler for the delete dialog that removes the whole blacklist. It shows the please_wait
 * dialog before closing the delete dialog and calling RouterManager.
 */
package com.telritra.wifioverlook.ui.cases;

import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;

// 删除对话框上的确认按钮: 显示等待框, 关闭对话框并请求删除全部黑名单
class RefreshWithWaitListener implements android.view.View.OnClickListener {

	final BlackWhiteListFragment fragment;
	RefreshWithWaitListener(BlackWhiteListFragment blackWhiteListFragment) {
		this.fragment = blackWhiteListFragment;
	}
	@Override
	public void onClick(View v) {
		DialogUtil.showWaitDialog(fragment.mActivity, fragment.getString(R.string.please_wait), true);
		fragment.dismissDeleteDialog();
		
		// The wait dialog stays up; nothing here closes it.
		RouterManager.getInstance().requestRemoveAllBlack();
	}
}
