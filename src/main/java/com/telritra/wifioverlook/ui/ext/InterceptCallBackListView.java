/*
 * ListView that lets an optional GestureInterceptor claim touch streams first. If the listener
 * declines, ListView's own intercept logic runs, but the listener's isScrollable then decides
 * whether that intercept is kept. With no listener set, it behaves like a plain ListView.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class InterceptCallBackListView extends ListView{
	private GestureInterceptor interceptListener;
    public InterceptCallBackListView(Context context) {
        super(context);
    }

    public InterceptCallBackListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptCallBackListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setInterceptTouchListener(GestureInterceptor listener){
    	this.interceptListener = listener;
    }

    final boolean intercepting = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	boolean result = false;
    	if(interceptListener != null){
    		result = interceptListener.interceptTouch(ev);
    	}
    	
    	if(!result){
    		result = super.onInterceptTouchEvent(ev);
    		if(result && interceptListener != null){
    			// ListView wants to take the gesture for scrolling, but the listener may veto it
    			// so the touch stays with the child view.
    			result = interceptListener.isScrollable();
    		}
    	}
    	return result;
    }
}
