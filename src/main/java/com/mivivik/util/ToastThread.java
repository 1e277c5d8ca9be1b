package com.mivivik.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows one long toast from a background thread.
 */
class ToastThread extends Thread{
	private final Context context;
	private final String message;
	
	ToastThread(Context cxt, String msg){
		context = cxt;
		message = msg;
	}

	public void run(){
		// Toast needs a Looper on the calling thread. loop() then blocks, so this thread keeps
		// running after the toast.
		Looper.prepare();
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		Looper.loop();
		Looper.myLooper().quit();
	}
}
