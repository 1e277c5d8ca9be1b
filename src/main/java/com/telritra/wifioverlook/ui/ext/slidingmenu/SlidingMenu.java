/*
 * Stacks three layers in one FrameLayout: the menu container behind, a shadow strip, and the
 * content container above, drawn in that order. Opening and closing never move the menu; they
 * shift the above layer by translationX, and setOffset keeps the shadow's position and visibility
 * and the menu's fade in step with that offset. Touches are first judged in onInterceptTouchEvent,
 * which records the down point and claims a mostly horizontal drag, then followed in onTouchEvent,
 * which tracks the finger and on release animates open or closed by the halfway mark. menuShowing
 * records the side a slide is heading to, not where the content is.
 */
package com.telritra.wifioverlook.ui.ext.slidingmenu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A slide-out menu behind the screen's content. The content slides aside to show the menu (by a
 * button, or by dragging from the screen edge) and back; a tap on the uncovered content closes it.
 * attachToActivity(Activity, int) attaches it around the activity's window (0) or content view (1);
 * showMenu() shows the menu, showContent() shows the content and isMenuShowing() tells whether the
 * menu is showing.
 */
public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	private final FrameLayout behind;
	private final FrameLayout above;
	private final View shadow;
	private final int touchSlop;
	/**
	 * 24 dp in pixels, so 48 px at density 2.0; when closed in TOUCHMODE_MARGIN, a drag must start
	 * within this distance of the menu's edge.
	 */
	private final int edgeWidth;
	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int shadowWidth = 0;
	/**
	 * Pixels of content left in view when the menu is open; onMeasure narrows the menu by the same
	 * amount.
	 */
	private int behindOffset = 0;
	private boolean fadeEnabled = false;
	private float fadeDegree = 0f;
	private boolean menuShowing = false;
	private float downX, downY, downOffset;
	private boolean dragging = false;
	private ValueAnimator animator;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		shadow = new View(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(shadow, new LayoutParams(0, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		edgeWidth = (int) (24 * getResources().getDisplayMetrics().density);
	}

	public void setMode(int mode) {
		this.mode = mode;
		((LayoutParams) behind.getLayoutParams()).gravity = mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT;
		requestLayout();
	}

	public void setTouchModeAbove(int touchMode) {
		this.touchModeAbove = touchMode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		shadow.getLayoutParams().width = shadowWidth;
		// Re-applies the current offset so the shadow's position, which depends on shadowWidth, is
		// recomputed at once.
		setOffset(currentOffset());
	}

	public void setShadowDrawable(int resId) {
		shadow.setBackgroundResource(resId);
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	public void setFadeEnabled(boolean enabled) {
		fadeEnabled = enabled;
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setMenu(View menu) {
		behind.removeAllViews();
		behind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Attaches the menu to the activity: its whole window (SLIDING_WINDOW) or its content view
	 * (SLIDING_CONTENT) becomes the sliding content, on the window's background.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		// SLIDING_WINDOW takes the decor view, so the window's whole tree slides; SLIDING_CONTENT
		// takes android.R.id.content and leaves the window decorations in place.
		ViewGroup parent = slideStyle == SLIDING_WINDOW ? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		// Only the first child is moved: it becomes above's child, and this view takes its place
		// filling the parent.
		View content = parent.getChildAt(0);
		parent.removeView(content);
		parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		above.addView(content);
		// Gives above the theme's window background, so the menu behind does not show through
		// transparent parts of the moved content.
		TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		above.setBackgroundResource(a.getResourceId(0, 0));
		a.recycle();
		setOffset(0);
	}

	/** Shows the menu. */
	public void showMenu() {
		// menuShowing is set as the slide starts, so touches during the 250 ms animation are
		// judged against the new state.
		slideTo(openOffset());
		menuShowing = true;
	}

	/** Shows the content, closing the menu. */
	public void showContent() {
		slideTo(0);
		menuShowing = false;
	}

	/** Whether the menu is showing. */
	public boolean isMenuShowing() {
		return menuShowing;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Sizes the menu before children are measured; a 1080 px width with a 200 px behindOffset
		// gives an 880 px menu, and it never goes below 0.
		behind.getLayoutParams().width = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - behindOffset);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Snaps to open or closed again for the new width, because openOffset depends on
		// getWidth().
		setOffset(menuShowing ? openOffset() : 0);
	}

	private int openOffset() {
		// How far the content travels to open: 1080 − 200 = 880 px, the same as the menu's width.
		return Math.max(0, getWidth() - behindOffset);
	}

	private float currentOffset() {
		return Math.abs(above.getTranslationX());
	}

	/** Moves the content offset pixels aside (towards the side away from the menu). */
	private void setOffset(float offset) {
		float sign = mode == RIGHT ? -1 : 1;
		above.setTranslationX(sign * offset);
		// Keeps the shadow against the content's moving edge on the menu side: for LEFT it ends at
		// the content's left edge (offset), for RIGHT it starts at the content's right edge
		// (getWidth() − offset).
		shadow.setTranslationX(mode == RIGHT ? getWidth() - offset : offset - shadowWidth);
		shadow.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
		int open = openOffset();
		if (fadeEnabled && open > 0) {
			// Alpha goes from 1 − fadeDegree when closed to 1 when fully open; fadeDegree 0.4 at
			// half open gives 1 − 0.4 × 0.5 = 0.8. The open > 0 test avoids dividing by zero.
			behind.setAlpha(1f - fadeDegree * (1f - offset / open));
		}
	}

	private void slideTo(float target) {
		if (animator != null) {
			animator.cancel();
		}
		animator = ValueAnimator.ofFloat(currentOffset(), target);
		animator.setDuration(250);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setOffset((Float) animation.getAnimatedValue());
			}
		});
		animator.start();
	}

	/** Whether x lies on the content: on its uncovered part when open, at its edge when closed. */
	private boolean onContent(float x) {
		// Measures x from the menu's edge, so the same tests serve both sides.
		float edge = mode == RIGHT ? getWidth() - x : x;
		if (menuShowing) {
			return edge >= currentOffset();
		}
		// When closed, a drag may start anywhere in TOUCHMODE_FULLSCREEN; otherwise only within
		// edgeWidth of the edge.
		return touchModeAbove == TOUCHMODE_FULLSCREEN || edge <= edgeWidth;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			downOffset = currentOffset();
			dragging = false;
			// A touch on the uncovered content of an open menu belongs to the menu: it closes it.
			return menuShowing && onContent(downX);
		case MotionEvent.ACTION_MOVE:
			// Claims the gesture only past touch slop and more sideways than vertical, so children
			// keep their vertical scrolling; later moves then go to onTouchEvent.
			if (onContent(downX) && Math.abs(ev.getX() - downX) > touchSlop
					&& Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
				dragging = true;
			}
			return dragging;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float sign = mode == RIGHT ? -1 : 1;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Accepting the down is what lets later moves arrive here; a down off the content
			// strip or edge is left to others.
			return onContent(ev.getX());
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				// The start offset plus the finger's travel toward the open side, clamped to
				// 0..openOffset; starting closed on LEFT and moving 300 px right gives 300.
				setOffset(Math.max(0, Math.min(openOffset(), downOffset + sign * (ev.getX() - downX))));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Past half open the menu opens, anything else closes, so a tap on the uncovered
			// content of an open menu closes it; with openOffset 880, a release at 500 opens.
			if (dragging && currentOffset() > openOffset() / 2f) {
				showMenu();
			} else {
				showContent();
			}
			dragging = false;
			return true;
		default:
			return true;
		}
	}
}
