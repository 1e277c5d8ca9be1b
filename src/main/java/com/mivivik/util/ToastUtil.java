/*
 * Shows messages in a single static Toast with a custom view inflated from toast_notification. The
 * first call to any show method creates the toast, finds its message TextView and records its
 * initial gravity and offsets; later calls reuse all of these, and the toast stays bound to that
 * first context. Each call sets duration, text and position before showing. show and showResId
 * restore the recorded gravity, showAt uses the caller's, and showCentered centres the toast.
 * showAsync instead starts a ToastThread.
 */
package com.mivivik.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivivik.R;

public class ToastUtil {
	private static Toast toast;
	private static TextView messageView;
	/**
	 * Recorded from the fresh Toast before any setGravity call, so show and showResId can undo a
	 * position set by showAt or showCentered.
	 */
	private static int defaultGravity = 0;
	private static int defaultYOffset = 0;
	private static int defaultXOffset = 0;

	public static void show(Context context, String message, int interval) {
		if (toast == null) {
			toast = new Toast(context);
			defaultGravity = toast.getGravity();
			defaultYOffset = toast.getYOffset();
			defaultXOffset = toast.getXOffset();
			View view = LayoutInflater.from(context).inflate(R.layout.toast_notification, null);
			messageView = (TextView) view.findViewById(R.id.toast_message);
			toast.setView(view);
		}
		toast.setDuration(interval);
		messageView.setText(message);
		Logger.verbose("Toast", " gravity:" + toast.getGravity());
		// Needed because the shared toast may still carry gravity from an earlier showAt or
		// showCentered call.
		toast.setGravity(defaultGravity, defaultXOffset, defaultYOffset);
		toast.show();
	}

	public static void showAt(Context context, String message, int interval,int gravity,int xOffset, int yOffset) {
		if (toast == null) {
			toast = new Toast(context);
			defaultGravity = toast.getGravity();
			defaultYOffset = toast.getYOffset();
			defaultXOffset = toast.getXOffset();
			View view = LayoutInflater.from(context).inflate(R.layout.toast_notification, null);
			messageView = (TextView) view.findViewById(R.id.toast_message);
			toast.setView(view);
		}
		toast.setDuration(interval);
		messageView.setText(message);
		toast.setGravity(gravity, xOffset, yOffset);
		toast.show();
	}
	
	public static void showCentered(Context context, String msg, int interval){
		if (toast == null) {
			toast = new Toast(context);
			defaultGravity = toast.getGravity();
			defaultYOffset = toast.getYOffset();
			defaultXOffset = toast.getXOffset();
			View view = LayoutInflater.from(context).inflate(R.layout.toast_notification, null);
			messageView = (TextView) view.findViewById(R.id.toast_message);
			toast.setView(view);
		}
		toast.setDuration(interval);
		messageView.setText(msg);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showResId(Context context, int resid, int interval){
		if (toast == null) {
			toast = new Toast(context);
			defaultGravity = toast.getGravity();
			defaultYOffset = toast.getYOffset();
			defaultXOffset = toast.getXOffset();
			View view = LayoutInflater.from(context).inflate(R.layout.toast_notification, null);
			messageView = (TextView) view.findViewById(R.id.toast_message);
			toast.setView(view);
		}
		toast.setDuration(interval);
		// resid must be a string resource; it is resolved with the caller's context, not the one
		// the toast was created with.
		messageView.setText(context.getString(resid));
		toast.setGravity(defaultGravity, defaultXOffset, defaultYOffset);
		toast.show();
	}

	
	public static void showAsync(final Context context, String message){
		// Returns at once; the toast shows from a new thread with its own Looper and does not
		// touch the shared static toast.
		new ToastThread(context, message).start();
	}
}
