/*
 * Makes a TextView report itself as always focused: isFocused returns true, and only focus gains,
 * not losses, of the view or its window are passed to TextView.
 */
package com.mivivik.ext;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoFocusTextView extends TextView{

	public NoFocusTextView(Context context){
		super(context);
	}

	public NoFocusTextView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	/**
	 * When focused is false the superclass is skipped, so TextView's own focus-loss handling never
	 * runs.
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect){
		if(focused){
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus){
		if(hasWindowFocus){
			super.onWindowFocusChanged(hasWindowFocus);
		}
	}
	
	@Override
	public boolean isFocused(){
		return true;
	}

}
