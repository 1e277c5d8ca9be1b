/*
 * Turns update check results into a MSG_UPDATE_RESULT message that carries a status text for the
 * application's Handler.
 */
package com.mivivik.module.update;

import android.os.Message;

import com.mivivik.app.BaseApplication;
import com.mivivik.util.Logger;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseHandler implements UmengUpdateListener{
	final UpdateProxy owner;
	
	UpdateResponseHandler(UpdateProxy owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
		Logger.debug(UpdateProxy.TAG, "<func: onUpdateReturned>: status:" + updateStatus);
		Message msg = new Message();
		msg.what = UpdateProxy.MSG_UPDATE_RESULT;
		// Status 1 and any unlisted value send the latest-version text, 3 sends the timeout text,
		// and 0 and 2 send nothing; for example, status 7 falls to default and shows the
		// latest-version text.
		switch (updateStatus) {
		case 0:
			//直接弹出窗口，这里不需要处理
			break;
		case 1:
			msg.obj = "已经是最新版本！";
			BaseApplication.getInstance().getHandler().sendMessage(msg);
			break;
		case 3:
			msg.obj = "获取更新超时，请检查网络！";
			BaseApplication.getInstance().getHandler().sendMessage(msg); 
			break;
		case 2:
			break;
		default:
			msg.obj = "已经是最新版本！";
			BaseApplication.getInstance().getHandler().sendMessage(msg);
		}
	}
}
