/*
 * Vertical pull-to-refresh container that drags its content by scroll offset and settles it in one
 * of two resting positions. onInterceptTouchEvent claims a gesture once the finger moves more than
 * the touch slop from the down point. onTouchEvent then moves the content with scrollBy and, on
 * release, picks a target by fling speed or, through snapToDestination, by distance.
 * snapToDirection starts the Scroller, and computeScroll steps it frame by frame. A negative
 * scrollY means the content is pulled down: DIRECTION_DOWN rests at minus height and DIRECTION_UP
 * at minus topOffset.
 */
package com.telritra.wifioverlook.ui.ext.pullrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.mivivik.util.Logger;

public class PullRefreshLayout extends LinearLayout {
	private static final String TAG = "PullRefreshLayout";
	private static final boolean DEBUG = true;

	private static final int sTEATE_RESET = 0;
	private static final int STATE_SCROLLING = 1;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private float lastMotionY;
	private int currentDirection = 0;
	private static final int FLING_VELOCITY = 600;
	private static final int DIRECTION_UP = 0;
	private static final int DIRECTION_DOWN = 1;
	private static final int SNAP_THRESHOLD = 50;
	/**
	 * Static, so setHeight on any instance sets the drag range and the down resting point for
	 * every instance.
	 */
	private static int height, halfHeight;
	private View animView;
	private int touchState = 0;
	private static int topOffset = 0;
	private PageListener pageListener;
	private boolean pullEnabled;

	public void setAnimView(View v) {
		this.animView = v;
	}

	public void setPullEnable(boolean enable) {
		this.pullEnabled = enable;
	}

	/**
	 * height and halfHeight start at 0, which pins both the drag range and the down position near
	 * zero until this is called; h = 300 gives halfHeight 150.
	 */
	public void setHeight(int h) {
		Log.e(TAG, "height : " + h);
		PullRefreshLayout.height = h;
		halfHeight = h / 2;
	}

	public PullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PullRefreshLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		getChildCount();
	}

	@Override
	public void computeScroll() {
		// Runs after invalidate: each frame applies the Scroller's current position and posts
		// another redraw until computeScrollOffset reports the animation done.
		if (scroller.computeScrollOffset()) {
			if (pullEnabled) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
				postInvalidate();
			}
		}
	}

	/**
	 * 拦截滑动中的 touch 事件，交由 onTouchEvent 处理
	 * 
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		Logger.e(TAG,
				"<File: PullRefreshLayout  Func: onInterceptTouchEvent> mTouchState : "
						+ (touchState == 0 ? "reset" : "scrolling"));

		if (PullRefreshState.touchDisabled)
			return false;

		// 1.拦截触摸事件,触摸事件就不会下传到子View;拦截的触摸事件会发送给自己的onTouchEvent处理;

		final int action = ev.getAction();
		// 1.1 判断标志位
		if ((action == MotionEvent.ACTION_MOVE)
				&& (touchState != sTEATE_RESET)) {
			// Once a gesture is claimed, later moves go straight to onTouchEvent without checking
			// the slop again.
			return true;
		}
		float y = ev.getY();
		// 1.2 事件类型判断
		switch (action) {
		case MotionEvent.ACTION_MOVE: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onInterceptTouchEvent> move ");
			// 1.2.1 如果滑动距离大于滑动阈值
			final int yDiff = (int) Math.abs(lastMotionY - y);
			if (yDiff > touchSlop) {
				touchState = STATE_SCROLLING;
			}
			break;
		}

		case MotionEvent.ACTION_DOWN: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onInterceptTouchEvent> down ");
			// 1.2.2 记录手指按下的位置
			lastMotionY = y;
			// 滚动已结束则复位，否则保持滚动状态
			touchState = scroller.isFinished() ? sTEATE_RESET : STATE_SCROLLING;
			break;
		}

		case MotionEvent.ACTION_CANCEL: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onInterceptTouchEvent> cancel ");
			break;
		}

		case MotionEvent.ACTION_UP: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onInterceptTouchEvent> up ");
			// 1.2.3 恢复标志位
			touchState = sTEATE_RESET;
			break;
		}
		}
		// Returning true sends this event and the rest of the gesture to onTouchEvent, and the
		// children get a cancel.
		return touchState != sTEATE_RESET;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// 使用速度跟踪器跟踪触摸事件
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		final int action = event.getAction();
		final float y = event.getY();
		// 判断触摸事件类型
		switch (action) {
		// 如果是按下事件
		case MotionEvent.ACTION_DOWN: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onTouchEvent> down ");
			// 如果scroller是活动的，则是停止动画
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			// 记录手指按下的位置
			lastMotionY = y;
			break;
		}

		case MotionEvent.ACTION_UP: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onTouchEvent> up ");
			// Units of 1024 give pixels per 1024 ms; a positive value means the finger moved down.
			velocityTracker.computeCurrentVelocity(1024);
			final int velocityY = (int) velocityTracker.getYVelocity();

			Log.e(TAG, "velocityY : " + velocityY + "  mCurrentDirection : "
					+ currentDirection);

			// A downward fling faster than 600 opens from the up position, and an upward fling
			// faster than 600 closes from the down position; any other release is judged by
			// distance.
			if ((velocityY > FLING_VELOCITY)
					&& currentDirection == DIRECTION_UP) {
				snapToDirection(DIRECTION_DOWN);
			} else if ((velocityY < -FLING_VELOCITY)
					&& currentDirection == DIRECTION_DOWN) {
				snapToDirection(DIRECTION_UP);
			} else {
				snapToDestination();
			}

			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}

			// 手指是抬起，状态复位
			touchState = sTEATE_RESET;
			break;
		}

		case MotionEvent.ACTION_CANCEL: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onTouchEvent> cancel ");
			touchState = sTEATE_RESET;
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: onTouchEvent> move ");
			// 手指滑动的距离
			final int desY = (int) (lastMotionY - y);
			// A finger moving down gives a negative desY and pulls the content down. The bounds
			// are checked before scrolling, so one move can end beyond them; with height 300 a
			// move may start anywhere from -450 to 150.
			if ((getScrollY() >= -(halfHeight + height))
					&& (getScrollY() <= halfHeight) && pullEnabled) {
				scrollBy(0, desY);
				lastMotionY = y;
			}

			Logger.c(TAG, "mLastMotionY : " + lastMotionY + "  scrollY : "
					+ getScrollY() + "  desY : " + desY);

			break;
		}

		}
		// Always consuming keeps the rest of the gesture coming to this view.
		return true;
	}

	public void snapToDestination() {
		Log.e(TAG, "snapToDestination  mCurrentDirection : "
				+ currentDirection + "  sy : " + getScrollY());

		// 下拉超过阈值，切换为 DIRECTION_DOWN
		int direction = currentDirection;
		// With height 300: from up, pulling past -50 snaps down; from down at -300, pushing above
		// -250 snaps up. Otherwise the current direction is kept and the content springs back to
		// it.
		if (currentDirection == DIRECTION_UP
				&& getScrollY() < -SNAP_THRESHOLD) {
			direction = DIRECTION_DOWN;
		}
		// 上推超过阈值，切换为 DIRECTION_UP
		if (currentDirection == DIRECTION_DOWN
				&& getScrollY() > SNAP_THRESHOLD - height) {
			direction = DIRECTION_UP;
		}

		snapToDirection(direction);
	}

	public void snapToDirection(int direction) {

		int desY = 0, distance = 0;
		// This is set before the check below, so the direction changes even when no animation
		// starts.
		currentDirection = direction;

		if (direction == DIRECTION_UP) {
			distance = -topOffset;
			desY = distance - getScrollY();
		} else if (direction == DIRECTION_DOWN) {
			distance = -height;
			desY = distance - getScrollY();

		}

		Log.e(TAG, "snapToDirection  distance : " + distance
				+ "  getScrollY() : " + getScrollY());

		// No animation starts if the content is already at the target or pulling is disabled.
		if (getScrollY() != distance && pullEnabled) {
			// Two ms per pixel, so travelling 300 px takes 600 ms.
			int duration = 2 * Math.abs(desY);
			scroller.startScroll(0, getScrollY(), 0, desY, duration);

			Logger.e(TAG,
					"<File: PullRefreshLayout  Func: snapToDirection> scrollY : "
							+ getScrollY() + "  delta : " + desY);
			// The redraw calls computeScroll, which drives the animation.
			invalidate();
		}
	}

	Paint paint = new Paint();

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		Log.e(TAG, "dispatchDraw : " + getScrollY());

		paint.setTextSize(Math.abs(getScrollY()) / 5);
		paint.setColor(Color.BLACK);
	}

	public interface PageListener {
		public void onPageChanged(int page);
	}
}
