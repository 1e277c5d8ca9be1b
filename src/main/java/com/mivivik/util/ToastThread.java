package com.mivivik.util;

import android.content.Context;
import android.os.Handler;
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
		// Toast needs a Looper on the calling thread. loop() returns once the long toast (3.5 s)
		// is gone, and the thread ends.
		Looper.prepare();
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		new Handler().postDelayed(Looper.myLooper()::quit, 4000);
		Looper.loop();
		Looper.myLooper().quit();
	}
}
