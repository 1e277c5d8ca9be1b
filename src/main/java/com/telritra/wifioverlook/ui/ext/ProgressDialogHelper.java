/*
 * Builds a dialog whose content is a horizontal progress bar above a text line, stacked in a
 * vertical LinearLayout. ProgressTask holds one dialog with a float progress, an update time and
 * an enabled flag that stop() clears. setMainProgress writes straight to the bar.
 */
package com.telritra.wifioverlook.ui.ext;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a progress bar and its percentage, which a ProgressTask fills up to
 * targetProgress (through ProgressHandler).
 */
public class ProgressDialogHelper extends Dialog {
	final ProgressBar mainProgress;
	final TextView progressText;
	/**
	 * Starts at 100, equal to a ProgressBar's default maximum.
	 */
	int targetProgress = 100;

	/** Counts the dialog's progress while enabled; stop() ends it. */
	static class ProgressTask {
		final ProgressDialogHelper dialogHelper;
		boolean enabled = true;
		float progress = 0;
		long lastUpdateTime = 0;

		ProgressTask(ProgressDialogHelper dialogHelper) {
			this.dialogHelper = dialogHelper;
		}

		void stop() {
			enabled = false;
		}
	}

	public ProgressDialogHelper(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		// progressBarStyleHorizontal gives a determinate bar; the default style is an
		// indeterminate spinner that ignores setProgress.
		mainProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressText = new TextView(context);
		layout.addView(mainProgress);
		layout.addView(progressText);
		setContentView(layout);
	}

	void setMainProgress(int progress) {
		mainProgress.setProgress(progress);
	}
}
