/*
 * Configures the static update agent once in the constructor, including a response listener that
 * posts results to the application handler, then triggers normal or forced update checks.
 */
package com.mivivik.module.update;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

public class UpdateProxy implements UpdateService{
	public static final int MSG_UPDATE_RESULT = 0x201;
	static String TAG = UpdateProxy.class.getSimpleName();
	public UpdateProxy() {
		UmengUpdateAgent.setDefault();
		UmengUpdateAgent.setDeltaUpdate(true);
		UmengUpdateAgent.setUpdateUIStyle(0);
		UmengUpdateAgent.setUpdateOnlyWifi(true); // 目前我们默认在Wi-Fi接入情况下才进行自动提示更新
		UmengUpdateAgent.setUpdateListener(new UpdateResponseHandler(this));
	}
	
	@Override
	public void checkUpdate(Context ctx,boolean updateOnlyWifi) {
		// Replaces the Wi-Fi-only setting made in the constructor before each check.
		UmengUpdateAgent.setUpdateOnlyWifi(updateOnlyWifi);
		UmengUpdateAgent.update(ctx);
	}
	@Override
	public void forceUpdate(Context ctx) {
		UmengUpdateAgent.forceUpdate(ctx);
	}
}
