/*
 * Stand-in for Umeng social's WeChat callback screen (com.umeng.socialize.weixin.view), which no
 * package registry serves. WeChat starts it to hand back a share result; with no WeChat and no
 * share SDK here there is no result to pass on, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
