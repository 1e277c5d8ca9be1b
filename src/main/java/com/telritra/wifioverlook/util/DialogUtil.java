/*
 * Keeps a single static ProgressDialog: each show dismisses and drops the previous one before
 * building a new one, and each dismiss clears the reference. The alias methods all forward to
 * these three operations. forward adapts a View.OnClickListener to the AlertDialog button
 * callback.
 */
package com.telritra.wifioverlook.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telritra.wifioverlook.R;

/**
 * The dialogs the screens share. One wait dialog serves the whole app: each show replaces the one
 * before, and any screen may close it, under the names the screens use (wait, progress, plain).
 * The warn and error dialogs are built and returned unshown; their buttons call the given
 * View.OnClickListener with the button as the view, and then close the dialog.
 */
public class DialogUtil {

	/**
	 * The one tracked wait dialog; null when none has been shown since the last dismiss.
	 */
	private static ProgressDialog waitDialog;

	public static void showWaitDialog(Context context) {
		// Uses the please_wait string and is not cancelable by back.
		showWaitDialog(context, context.getString(R.string.please_wait), false);
	}

	public static void showWaitDialog(Context context, String message, boolean cancelable) {
		// Dismissing first keeps at most one wait dialog on screen, even when the previous one
		// came from another screen.
		dismissWaitDialog();
		waitDialog = new ProgressDialog(context);
		waitDialog.setMessage(message);
		waitDialog.setCancelable(cancelable);
		// Touches outside never close it, even when cancelable is true; only back can.
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.show();
	}

	public static boolean isWaitDialogShowing() {
		return waitDialog != null && waitDialog.isShowing();
	}

	public static void dismissWaitDialog() {
		if (isWaitDialogShowing()) {
			waitDialog.dismiss();
		}
		// Cleared even when the dialog was no longer showing, so isWaitDialogShowing then reports
		// false.
		waitDialog = null;
	}

	public static void showProgress(Context context) { showWaitDialog(context); }

	public static boolean isProgressShowing() { return isWaitDialogShowing(); }

	public static void dismissProgress() { dismissWaitDialog(); }

	public static void showProgressDialog(Context context) { showWaitDialog(context); }

	public static void dismissProgressDialog() { dismissWaitDialog(); }

	public static void show(Context context) { showWaitDialog(context); }

	public static boolean isShowing() { return isWaitDialogShowing(); }

	public static void dismiss() { dismissWaitDialog(); }

	/** A question with a confirm and a cancel button. */
	public static Dialog showWarnDialog(Context context, String title, String message,
			View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", forward(confirmListener))
				.setNegativeButton("取消", forward(cancelListener)).create();
	}

	/** A notice with one button; cancelable says whether back closes it. */
	public static Dialog showErrorDialog(Context context, String title, String message,
			View.OnClickListener listener, boolean cancelable) {
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", forward(listener)).create();
		// Set after create; it decides whether back closes the dialog, while the button closes it
		// either way.
		dialog.setCancelable(cancelable);
		return dialog;
	}

	private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (listener != null) {
					// getButton(which) turns the clicked button constant into its Button view,
					// which the listener receives; with a null listener the dialog just closes.
					listener.onClick(((AlertDialog) dialog).getButton(which));
				}
			}
		};
	}
}
