/*
 * Background pass over the activity's bug list that walks each visible, unfinished entry through
 * severity 1 and then 2, notifying the activity's handler at each step, and finally logs every
 * entry's severity.
 */
package com.telritra.wifioverlook.ui.cases;

import com.telritra.wifioverlook.credential.SecurityConstants;
import com.mivivik.util.Logger;

import java.util.Vector;

/**
 * 进行所有漏洞检测的线程
 * 
 */
class BugCheckThread extends Thread {
	final OneKeyRestoreAct activity;

	BugCheckThread(OneKeyRestoreAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Vector<SecurityConstants> bugList = activity.bugList;
        Logger.log("OneKeyRestoreAct","bugSize : " + bugList.size());
		for (int i = 0; i < bugList.size(); i++) {
			SecurityConstants info = activity.bugList.get(i);
			// Hidden entries and entries already at 2 are skipped, so a second run leaves finished
			// ones alone.
			if (info.visible && info.severity != 2) {
				// 设置UI状态为“检测中”
				info.severity = 1;
				activity.handler.sendEmptyMessage(-17887088);

				// 模拟该漏洞检测的时间
				try {
					Thread.sleep(3 * 1000);
				} catch (InterruptedException e) {
					// An interrupt only cuts the wait short; the entry is still marked finished
					// below.
					e.printStackTrace();
				}

				// 设置UI状态为“已检测”
				info.severity = 2;
				info.visible = false;
				activity.handler.sendEmptyMessage(-17887087);
			}
		}
		for (int i = 0; i < bugList.size(); i++) {
		    SecurityConstants info = activity.bugList.get(i);
		    Logger.log("OneKeyRestoreAct",(i + 1)+"  status : " + info.severity);
		}
	}
}
