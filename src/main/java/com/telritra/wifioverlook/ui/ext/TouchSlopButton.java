/*
 * Button that changes its own background and text color while pressed, and restores the normal
 * look on release or once a drag leaves the button's bounds by more than the system touch slop.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.telritra.wifioverlook.R;

public class TouchSlopButton extends Button {

	private int touchSlop;

	public TouchSlopButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Touch slop scaled for screen density, read once per instance in each constructor.
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public TouchSlopButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	public TouchSlopButton(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			setTextColor(Color.parseColor("#006AC0"));
			setBackgroundResource(R.drawable.locate_selectap_click);
			break;
		case MotionEvent.ACTION_UP:
			setTextColor(Color.WHITE);
			setBackgroundResource(R.drawable.locate_selectap_normal);
			break;
		case MotionEvent.ACTION_MOVE:
			if (isOutsideSlop(event, this)) {
				setBackgroundResource(R.drawable.locate_selectap_normal);
				setTextColor(Color.WHITE);
			}
			break;
		default:
			break;
		}
		// Always passes the event on, so the normal press and click handling still run.
		return super.onTouchEvent(event);
	}

	/**
	 * True when the touch lies outside the view widened by the slop on every side. Example: width
	 * 100 and slop 8 keep x from -8 to 108 inside, while x = 109 resets the look.
	 */
	private boolean isOutsideSlop(MotionEvent event, View view) {
		final float x = event.getX();
		final float y = event.getY();
		return (x < -touchSlop) || (y < -touchSlop)
                || (x > (view.getWidth() + touchSlop))
                || (y > (view.getHeight() + touchSlop));
	}
}
