/*
 * A custom View with the three standard constructors whose drawing is left entirely to View, so it
 * shows only what the base class draws.
 */
package com.telritra.wifioverlook.ui.ext.pullrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RateView extends View {

	public RateView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	public RateView(Context context, AttributeSet set) {
		super(context, set);
	}

	public RateView(Context context) {
		super(context);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
