/*
 * Validates the site address typed into the activity's add dialog. Once it passes, the listener
 * closes the dialog, shows a wait dialog and queues the address with the router manager. The
 * checks run in a fixed order, and the first one that fails shows its own toast and stops.
 */
package com.telritra.wifioverlook.ui.cases;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telritra.wifioverlook.model.RouterManager;
import com.telritra.wifioverlook.util.DialogUtil;
import com.mivivik.util.ToastUtil;

class AddSiteClickListener implements android.view.View.OnClickListener {
	final InternetRestrictionAct activity;

	AddSiteClickListener(InternetRestrictionAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String user_url = activity.remarkEdit.getText().toString().trim();
		if(user_url.equals("")){
			ToastUtil.show(activity, "网址不能为空", Toast.LENGTH_SHORT);
		}else{
			if(user_url.contains(" ")){//包含空格
				ToastUtil.show(activity, "网址中不能含有空格", Toast.LENGTH_SHORT);
			}else{
				if(!user_url.matches("[a-zA-Z0-9.]*")){
					ToastUtil.show(activity, "网址格式不正确", Toast.LENGTH_SHORT);
				}else{
					if(user_url.length() > 24){
						ToastUtil.show(activity, "网址长度不能超过24位", Toast.LENGTH_SHORT);
					}else{
						//检查网址是否已在保存表中
						if(activity.containsAddress(user_url)){
							ToastUtil.show(activity, "网址已存在", Toast.LENGTH_SHORT);
						}else{
							activity.dismissAddDialog();
							DialogUtil.showWaitDialog((Context) activity);
							RouterManager.getInstance().queueAddNetLimit(user_url);
						}
					}
				}
			}
		}
	}
}
