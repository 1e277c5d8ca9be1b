/*
 * Draws an on/off slide switch from three drawables and toggles it by tap or drag. The bitmaps are
 * scaled lazily in onMeasure or onLayout once the view has a non-zero width; until then onDraw
 * paints nothing of its own. onTouch tracks thumbX and the total drag distance. On release, a
 * short movement counts as a tap that flips the state, while a longer one sets the state from the
 * half where the finger ended. Both paths go through checkIntervalTime, which refuses toggles
 * closer together than intervalTime milliseconds and shows a centred toast instead.
 */
package com.mivivik.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.mivivik.R;
import com.mivivik.util.Logger;
import com.mivivik.util.ToastUtil;

public class IPhoneSlipButton extends View implements View.OnTouchListener {
	final String TAG = "IPhoneSlipButton";
	/**
	 * Total horizontal movement in pixels below which a touch sequence is treated as a tap.
	 */
	final int dragThreshold = 20;
	Context context = null;
	
	Bitmap onBitmap = null;
	Bitmap offBitmap = null;
	Bitmap thumbBitmap = null;
	
	OnCheckedListener listener = null;
	
	int viewHeight = 0;
	int viewWidth = 0;
	int thumbWidth = 0;
	int thumbHeight = 0;
	int touchOffset = 0;
	
	/**
	 * Centre of the thumb in view pixels, taken from the touch X on down and on move.
	 */
	int thumbX = 0;
	/**
	 * Sum of absolute X steps since ACTION_DOWN, so back-and-forth motion also counts toward
	 * dragThreshold.
	 */
	int moveDistance = 0;
	
	boolean touching = false;
	boolean checked = false;
	
	/**
	 * Order matters to initView: 0 is the checked background, 1 the unchecked background and 2 the
	 * thumb.
	 */
	public static int[] BUTTON_IMAGES = {
		R.drawable.btn_selected_back, 
		R.drawable.btn_unselected_back,
		R.drawable.btn_slip
	};
	
	public interface OnCheckedListener{
		void onCheckedChanged(View btn, boolean checked);
	}
	
	public IPhoneSlipButton(Context cxt){
		super(cxt);
		context = cxt;
		setOnTouchListener(this);
	}
	
	public IPhoneSlipButton(Context cxt, AttributeSet attrs){
		super(cxt, attrs);
		context = cxt;
		setOnTouchListener(this);
		printAttributes(attrs);
	}
	
	private int intervalTime = 0;
	/**
	 * This is set while intervalTime is still 0, so lastToggleTime starts at 0 and the first
	 * toggle is never refused.
	 */
	private long lastToggleTime = -intervalTime;
	public void setIntervalTime(int time){
		// Zero or negative values are ignored, so once an interval is set it cannot be cleared
		// through this method.
		if(time > 0){
			intervalTime = time;
		}
	}
	public boolean getChecked(){
		return checked;
	}
	
	public void setOnCheckedListener(OnCheckedListener cl){
		listener = cl;
	}
	
	public void setChecked(boolean b){
		if( checked != b){
			checked = b;
			postInvalidate();
		}
	}
	
	void printAttributes(AttributeSet attrs){
		int num = attrs.getAttributeCount();
		for(int i=0; i<num; i++){
			Logger.verbose(TAG,"<func: printAtts> index:"+i+" name:"+attrs.getAttributeName(i)+
					" cont:"+attrs.getAttributeValue(i));
		}
	}
	
	/**
	 * The second argument is used as the width and the first is not read. The height follows the
	 * aspect ratio of the on-image, e.g. width 120 with a 100x40 source gives 48. The thumb is
	 * scaled to that height with its own ratio, so a 30x30 source becomes 48x48.
	 */
	void initView(int viewW, int viewH){
		Logger.debug(TAG,"<func: initView> enter, width:"+viewH+
				" viewId:0x"+Integer.toHexString(getId()));
		viewWidth = viewH;
		Bitmap bOn = BitmapFactory.decodeResource(getResources(), BUTTON_IMAGES[0]);
		viewHeight = viewWidth*bOn.getHeight()/bOn.getWidth();
		
		Logger.debug(TAG,"<func: initView> get View.s width:"+viewWidth+
				" height:"+viewHeight+" viewId:0x"+Integer.toHexString(getId()));
		
		onBitmap = Bitmap.createScaledBitmap(bOn, viewWidth, viewHeight, true);
		Bitmap bOff = BitmapFactory.decodeResource(getResources(), BUTTON_IMAGES[1]);
		offBitmap = Bitmap.createScaledBitmap(bOff, viewWidth, viewHeight, true);
		
		
		Bitmap bSlip = BitmapFactory.decodeResource(getResources(), BUTTON_IMAGES[2]);
		thumbHeight = bSlip.getHeight();
		thumbWidth = viewHeight*bSlip.getWidth()/thumbHeight;
		thumbBitmap = Bitmap.createScaledBitmap(bSlip, thumbWidth, viewHeight, true);
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		Logger.debug(TAG,"<func: onDraw> enter.  viewId:0x"+
				Integer.toHexString(getId()));
		if(onBitmap != null){
			drawButton(canvas);
		}
		
		super.onDraw(canvas);
	}
	
	void drawButton(Canvas canvas){
		Logger.debug(TAG,"<func: __doOndraw> entrer, viewId:0x"+
				Integer.toHexString(getId()));
		
		// While a finger is down and toggling is allowed, the thumb follows thumbX; otherwise it
		// rests at the end that matches checked.
		if(touching && checkIntervalTime()){
			// Clamps the thumb centre to half a view height from either edge, e.g. width 120 and
			// height 48 keep thumbX within 24..96.
			if(thumbX < viewHeight/2){
				thumbX = viewHeight/2;
			}else if(thumbX > viewWidth-viewHeight/2){
				thumbX = viewWidth-viewHeight/2;
			}
			int left = thumbX-thumbWidth/2;
			
			Bitmap base = offBitmap;
			// The background previews the state the drag would give: on once the thumb centre
			// passes the middle.
			if(thumbX > viewWidth/2){
				base = onBitmap;
			}
			if(checked){
				canvas.drawBitmap(base, 0, 0, null);
				canvas.drawBitmap(thumbBitmap, left, 0, null);
			}else{
				canvas.drawBitmap(base, 0, 0, null);
				canvas.drawBitmap(thumbBitmap, left, 0, null);
			}
		}else{
			if(checked){
				canvas.drawBitmap(onBitmap, 0, 0, null);
				// When checked, the thumb rests flush right; when unchecked, flush left at x 0.
				canvas.drawBitmap(thumbBitmap, viewWidth-thumbWidth, 0, null);
			}else{
				canvas.drawBitmap(offBitmap, 0, 0, null);
				canvas.drawBitmap(thumbBitmap, 0, 0, null);
			}
		}
		
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Logger.verbose(TAG,"<func: onLayout> enter, changed:"+changed+
				" left:"+left+" top:"+top+
				" right:"+right+" bottom:"+bottom+
				" viewId:0x"+Integer.toHexString(getId()));
		int w = getWidth();
		// The zero-size test makes scaling run once. Both onLayout and onMeasure try it because
		// getWidth() stays 0 until the first layout.
		if(w != 0 && viewHeight == 0 && viewWidth == 0){
			initView(0, w);
		}
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		Logger.debug(TAG,"<func: onMeasure> enter, widthMeasureSpec:"+
				widthMeasureSpec+" heightMeasureSpec:"+heightMeasureSpec+
				" viewId:"+Integer.toHexString(getId()));
		Logger.debug(TAG,"<func: onMeasure> view's width:"+getWidth()+
				" height:"+getHeight()+" viewId:0x"+
				Integer.toHexString(getId()));
		
		int w = getWidth();
		if(w != 0 && viewHeight == 0 && viewWidth == 0){
			initView(0, w);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	void accumulateMove(int newPosition){
		int offset = 0;
		// Absolute distance from the previous thumbX, so this must run before thumbX is
		// overwritten with the new position.
		if(thumbX > newPosition){
			offset = thumbX - newPosition;
		}else{
			offset = newPosition - thumbX;
		}
		moveDistance += offset;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Logger.verbose(TAG,"<func: onTouch> enter, event:"+event.getAction()+
				" mTouchX:"+event.getX()+" mTouchAbsX:"+event.getRawX()+
				" viewId:0x"+Integer.toHexString(getId()));
		
		// Offset from view X to raw screen X. While it is
		// 0 it is tried again on each event.
		if(touchOffset == 0 && event.isTouchEvent()){
			int relativePosition = (int)event.getX();
			int absPosition = (int)event.getRawX();
			if(relativePosition != absPosition){
				touchOffset = (int)(event.getRawX()-event.getX());
			}
		}
		
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			touching = true;
			moveDistance = 0;
			// Resetting moveDistance starts a fresh tap-or-drag decision for each gesture.
			thumbX = (int)event.getX();
			break;
		case MotionEvent.ACTION_CANCEL:
			touching = false;
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			//判断为点击事件
			if(moveDistance < dragThreshold){
				if(checkIntervalTime()){
					// The time is stamped before handleClick, so any further toggle within
					// intervalTime is refused.
					lastToggleTime = System.currentTimeMillis();
					handleClick();
				}else{
					ToastUtil.showCentered(context, "猛击速度过快，大侠请休息"+intervalTime/1000+"秒！", Toast.LENGTH_SHORT);
				}
			}else{//判断为移动事件
				thumbX = (int)event.getX();
				boolean newCheckState = false;
				// Only the release position decides: past the middle of viewWidth means checked.
				if(thumbX > viewWidth/2){
					newCheckState = true;
				}
				
				// Releasing on the side that matches the current state changes nothing, calls no
				// listener and does not reset the interval.
				if(newCheckState != checked){
					if(checkIntervalTime()){
						lastToggleTime = System.currentTimeMillis();
						Logger.debug(TAG,"<func: onTouch> trigger checked change.");
						checked = newCheckState;
						if(listener != null){
							listener.onCheckedChanged(this, checked);
						}
					}else{
						ToastUtil.showCentered(context, "猛击速度过快，大侠请休息"+intervalTime/1000+"秒！", Toast.LENGTH_SHORT);
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			accumulateMove((int)event.getX());
			thumbX = (int)event.getX();
			break;
		}
		
		// Redraws after every event so the thumb tracks the finger; returning true consumes the
		// event so the rest of the gesture keeps arriving.
		invalidate();
		return true;
	}
	
	void handleClick(){
		Logger.debug(TAG,"<func: __doOnClickEvent> on click enter. viewId:0x"+
				Integer.toHexString(getId()));
		checked = !checked;
		if(listener != null){
			listener.onCheckedChanged(this, checked);
		}
	}
	
	private boolean checkIntervalTime() {
		long current = System.currentTimeMillis();
		long diff = current - lastToggleTime;
		Logger.debug(TAG, "<func: checkIntervalTime> current intervalTime:" + diff);
		boolean isOk = true;
		// E.g. intervalTime 2000 with the last toggle 1500 ms ago: diff 1500 < 2000, so the toggle
		// is refused.
		if(diff < intervalTime){
			Logger.debug(TAG, "<func: checkInvervalTime> too often");
			isOk = false;
		}
		return isOk;
	}
	
}
