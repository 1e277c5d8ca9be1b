/*
 * Drives a progress task one step per message with what 16. Each step raises progress by one,
 * updates the dialog bar and percent text, records the update time, and stops the task at the
 * helper's target.
 */
package com.telritra.wifioverlook.ui.ext;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {

	final ProgressDialogHelper.ProgressTask task;

	ProgressHandler(ProgressDialogHelper.ProgressTask task) {
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 16:
			// Messages that arrive while the task is disabled are ignored.
			if(task.enabled){
				task.progress += 1;
				task.dialogHelper.setMainProgress((int)task.progress);
				task.dialogHelper.progressText.setText(task.progress+"%");
				task.lastUpdateTime = System.currentTimeMillis();
				// E.g. with target 90, the step that reaches 90 shows 90% and then stops the task.
				if(task.progress >= task.dialogHelper.targetProgress){
					task.stop();
				}
			}
			break;
		default:
			break;
		}
	}
};
