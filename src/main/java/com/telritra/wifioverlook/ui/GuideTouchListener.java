/*
 * Touch listener that, on the last guide page of a first start, treats a leftward swipe as back;
 * returning false keeps events flowing to the pager.
 */
package com.telritra.wifioverlook.ui;

import android.view.MotionEvent;
import android.view.View;

import com.mivivik.util.Logger;

class GuideTouchListener implements View.OnTouchListener {
	final GuideActivity activity;
	
	GuideTouchListener(GuideActivity act) {
		activity = act;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
    {  	
		Logger.i("GuideActivity", "<func: onTouch> v:" + v.getId() + " event:" + event.getAction() + " X:" + event.getX() + " Y:" + event.getY() + " position:" + activity.currentIndex);
		
		if (activity.isFirstStarted && activity.currentIndex == activity.guideImages.length - 1) {
	        switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	activity.pageOffset = event.getX();
	        	break;
	        case MotionEvent.ACTION_UP:
	        	// The swipe must exceed 120 px right to left: down at x=400 and up at x=250 gives
	        	// 150, which triggers onBackPressed.
	        	if (activity.pageOffset - event.getX() > 120f) {
	        		// right to left
	        		Logger.i("GuideActivity", "<func: onToucn> pressed onBack.");
	        		activity.onBackPressed();
	        	}
	        	break;
	        }
		}
        
        return false;
    }
}
