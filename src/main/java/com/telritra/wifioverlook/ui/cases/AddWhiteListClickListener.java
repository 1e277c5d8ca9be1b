/*
 * Click handler for the whitelist add dialog that joins the six MAC fields and checks the result.
 * It rejects a malformed or already listed address with a toast. Otherwise it closes the dialog,
 * shows a wait dialog and asks RouterManager to add the upper-cased MAC, with the seventh field as
 * module info.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

class AddWhiteListClickListener implements android.view.View.OnClickListener {

	final BlackWhiteListFragment fragment;
	private final BlackWhiteListFragment.AddDialogHolder rowHolder;
	
	AddWhiteListClickListener(BlackWhiteListFragment blackWhiteListFragment, BlackWhiteListFragment.AddDialogHolder rowHolder) {
		this.fragment = blackWhiteListFragment;
		this.rowHolder = rowHolder;
	}
	
	@Override
	public void onClick(View v)
	{
		// ---------------------------------------------从文本控件中获取MAC地址---------------------------------------------
		// 对Mac地址进行校验，格式错误，不让添加.
		StringBuffer macBuffer = new StringBuffer(), rawBuffer = new StringBuffer();
		// Builds both forms in one pass: rawBuffer joins the fields as they are, and macBuffer
		// puts ':' between them. For example, fields aa, bb, cc, dd, ee, ff give aabbccddeeff and
		// aa:bb:cc:dd:ee:ff.
		for (int i = 0; i < 6; i++) {
			rawBuffer.append(rowHolder.mMacFields[i].getText());
			if (i == 5) {
				macBuffer.append(rowHolder.mMacFields[i].getText());
			} else {
				macBuffer.append(rowHolder.mMacFields[i].getText() + ":");
			}
		}
		
		Logger.debug("BlackWhiteListFragment", "<File: BlackWhiteListFragment  Func: initAddWhiteListDialog> macBuffer : " + macBuffer.toString());
		String macNoColon = rawBuffer.toString();
		// Only the joined text is checked, not each field: it must be exactly 12 hex digits in
		// total.
		if (macNoColon.length() != 12 || !macNoColon.matches("[a-fA-F0-9]*")){
			ToastUtil.show(fragment.mActivity, "MAC地址格式不正确", 0);
		}else if (fragment.containsMac(macBuffer.toString())){
			// 黑白名单中已经存在的MAC地址不能重复添加.
			ToastUtil.show(fragment.mActivity, "MAC地址已存在", 0);
		}else{
			// 格式正确，则添加该MAC地址到无线路由器去.
			fragment.dismissAddDialog();
			DialogUtil.showWaitDialog((Context) fragment.mActivity);
			
			// The duplicate check above used the colon form as typed; only the address sent to the
			// router is upper-cased.
			String mac = macBuffer.toString().toUpperCase();
			String moduleInfo = rowHolder.mMacFields[6].getText().toString();
			RouterManager.getInstance().requestAddWhiteList(mac, moduleInfo);
		}
	}
}
