/*
 * Static help activity: it sets the layout and title and attaches TiebaLinkListener to the more
 * button. It handles no messages, and its own onClick is empty.
 */
package com.telritra.wifioverlook.ui.cases;

import android.os.Message;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.telritra.wifioverlook.ui.ext.ChildTitleBar;

/**
 * Help page on the router's login user name and password. Its "more" button opens the forum page
 * through TiebaLinkListener.
 */
public class WhatIsUserPwdAct extends BaseActivity {

	@Override
	protected void initViews() {
		super.initViews();
		setContentView(R.layout.activity_what_user_pwd);
		ChildTitleBar titleBar = (ChildTitleBar) findViewById(R.id.titleBarWhatUserPwd);
		titleBar.setTitle("什么是用户名和密码");
		findViewById(R.id.more).setOnClickListener(new TiebaLinkListener(this));
	}

	@Override
	public void onClick(View v) {
		// The only button reports to TiebaLinkListener, not to the activity.
	}

	@Override
	public boolean handleMessage(Message msg) {
		// false: no message is treated as handled here.
		return false;
	}
}
