/*
 * Turns the horizontal AbsSeekBar into a vertical one: the canvas is rotated a quarter turn before
 * the base draws, width and height are swapped when passed to the base, and D-pad keys are
 * remapped to their rotated equivalents. Touches are handled here rather than by the base: the
 * vertical touch position sets progress, the thumb bounds are moved by hand, and the
 * GestureListener hears start, change and stop. Progress is 0 at the top and max at the bottom.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AbsSeekBar;

import com.mivivik.util.Logger;

public class VerticalSeekBar extends AbsSeekBar {

	private static String TAG = "VerticalSeekBar";

	/**
	 * Copy of the thumb set through setThumb, used to move its bounds by hand.
	 */
	private Drawable thumb;

	/**
	 * Spec sizes from the last onMeasure; onDraw uses the width to shift the rotated canvas back
	 * into view.
	 */
	private int measuredWidth;

	private int measuredHeight;

	private GestureListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.seekBarStyle);
	}

	public VerticalSeekBar(Context context) {
		this(context, null);
	}

	private void requestParentNoIntercept() {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	/**
	 * Remaps key presses to match the rotation: up becomes right, right becomes up, down becomes
	 * left and left becomes down; other keys pass through with their own code. Only ACTION_DOWN is
	 * handled, and other actions return false.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean ret = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			KeyEvent kv = null;
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_UP: {
				kv = new KeyEvent(KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DPAD_RIGHT);
				break;
			}
			case KeyEvent.KEYCODE_DPAD_RIGHT: {
				kv = new KeyEvent(KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DPAD_UP);
				break;
			}
			case KeyEvent.KEYCODE_DPAD_DOWN: {
				kv = new KeyEvent(KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DPAD_LEFT);
				break;
			}
			case KeyEvent.KEYCODE_DPAD_LEFT: {
				kv = new KeyEvent(KeyEvent.ACTION_DOWN,
						KeyEvent.KEYCODE_DPAD_DOWN);
				break;
			}
			default: {
				kv = new KeyEvent(KeyEvent.ACTION_DOWN, event.getKeyCode());
			}
			}
			ret = kv.dispatch(VerticalSeekBar.this);
		}
		return ret;
	}

	@Override
	protected void onDraw(Canvas c) {
		// After a 90 degree rotation the drawing lies left of the view, so it is shifted by the
		// measured width to land back inside.
		c.rotate(90);
		c.translate(0, -measuredWidth);
		super.onDraw(c);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		Logger.info(TAG, "<func onMeasuer> widthSpec:" + widthMeasureSpec
				+ "  heightSpec:" + heightMeasureSpec);

		// Uses the spec sizes as given, regardless of the measure mode.
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

		Logger.info(TAG, "<func onMeasuer> width:" + measuredWidth + "  height:"
				+ measuredHeight);
		setMeasuredDimension(measuredWidth, measuredHeight);

	}

	/**
	 * Moves the thumb to the given fraction of the track and reports the progress; flag is true
	 * for touch-driven changes and false for the visibility refresh.
	 */
	void applyFraction(float fraction, boolean flag) {
		Drawable drawable = thumb;
		if (drawable != null) {
			// 0x80000000 is Integer.MIN_VALUE, so positionThumb keeps the thumb's current top and
			// bottom and only moves it along the track.
			positionThumb(getHeight(), drawable, fraction, 0x80000000);
			invalidate();
		}
		if (listener != null) {
			GestureListener seekbarchangelistener = this.listener;
			seekbarchangelistener.onBugCheckChanged(this, getProgress(), flag);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Width and height are swapped so the base class lays out its track along the view's
		// height.
		super.onSizeChanged(h, w, oldw, oldh);
	}

	void notifyStartTracking() {
		if (listener != null)
			listener.onBugClick(this);
	}

	void notifyStopTracking() {
		if (listener != null)
			listener.onBugFix(this);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// A disabled bar ignores touches; when enabled, every event is consumed.
		if (!isEnabled())
			return false;

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			notifyStartTracking();
			updateProgressFromTouch(event);
			break;

		case MotionEvent.ACTION_MOVE:
			updateProgressFromTouch(event);
			// Keeps a scrolling parent from taking over the drag once movement starts.
			requestParentNoIntercept();
			break;

		case MotionEvent.ACTION_UP:
			updateProgressFromTouch(event);
			notifyStopTracking();
			setPressed(false);
			break;

		// Cancel ends tracking without updating progress.
		case MotionEvent.ACTION_CANCEL:
			notifyStopTracking();
			setPressed(false);
			break;
		}

		return true;
	}

	public void setOnSeekBarChangeListener(GestureListener listener) {
		this.listener = listener;
	}

	@Override
	public void setThumb(Drawable drawable) {
		thumb = drawable;
		super.setThumb(drawable);
	}

	/**
	 * Track length comes from the view's height because the drawing is rotated. Example: height
	 * 200, no padding, a 20 px thumb and offset 0 give a 180 px range, so fraction 0.5 puts the
	 * left edge at 90.
	 */
	private void positionThumb(int height, Drawable d, float f1, int t) {
		int paddingLeft = getPaddingLeft();
		int width = (height + paddingLeft) - getPaddingRight();
		int intrinsicWidth = d.getIntrinsicWidth();
		int intrinsicHeight = d.getIntrinsicHeight();
		int l = (int) (f1 * ((width - intrinsicWidth) + 2 * getThumbOffset()));

		int top;
		int bottom;
		if (t == Integer.MIN_VALUE) {
			Rect rect = d.getBounds();
			top = rect.top;
			bottom = rect.bottom;
		} else {
			top = t;
			bottom = top + intrinsicHeight;
		}
		d.setBounds(l, top, l + intrinsicWidth, bottom);
	}

	/**
	 * Maps the touch's y to a fraction of the padded height, clamped to 0 above the top padding
	 * and to 1 below the bottom padding. Example: height 200, paddings 10 and y = 100 give (100 -
	 * 10) / 180 = 0.5; with max 100, progress becomes 50.
	 */
	private void updateProgressFromTouch(MotionEvent event) {
		float f = 0.0f;
		int height = getHeight();
		int paddingBottom = (height - getPaddingBottom())
				- getPaddingTop();
		int y = (int) event.getY();
		if (y > height - getPaddingBottom()) {

			f = 1.0f;
		} else if (y < getPaddingTop()) {
			f = 0.0f;
		} else {
			f = (float) (y - getPaddingTop()) / paddingBottom;
		}
		setProgress((int) (f * (float) getMax()));
		int max = getMax();
		// The fraction is recomputed from the rounded progress, and a zero max gives 0 instead of
		// dividing by zero.
		applyFraction(max > 0 ? (float) getProgress() / (float) max : 0, true);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// 0 is View.VISIBLE; when the window shows again, the thumb is placed from the current
		// progress and reported with flag false.
		if (visibility == 0) {
			int myProgress = getProgress();
			int myMax = getMax();
			applyFraction(myMax > 0 ? (float) myProgress / (float) myMax : 0,
					false);
		}
	}

}
