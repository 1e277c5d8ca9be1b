/*
 * Draws a 3×3 grid of point bitmaps and records the points a finger passes over, in order, as a
 * gesture. Setup waits for the first non-zero measurement, because the bitmaps and grid positions
 * depend on the view's size. After that, touch events add hit points to selectedPoints, and onDraw
 * paints the points, the lines joining them and a line to the finger. Lifting the finger moves
 * status to STATUS_RESULT and posts MSG_RESET to the host activity's handler. Until the owner
 * calls setStatus, for example STATUS_IDLE to clear the grid or STATUS_ERROR to repaint it in the
 * error style, touches are ignored.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.ui.BaseActivity;
import com.mivivik.util.Logger;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public class NinePointLineView extends View{
	final public String TAG="NinePointLineView";
	
	/**
	 * POINT_COUNT sizes the points array, but initPoints and onMeasure place the grid with a
	 * literal 3 for the columns and rows.
	 */
	final public int POINT_COUNT=9;
	final public int COLUMN_COUNT=3/*列*/;
	final public int MIN_GESTURE_POINTS=5;
	// sent to the activity's handler once a gesture has been drawn
	public static final int MSG_RESET=0xb2c30001;
	private static final int MSG_UNKNOWN=0xb2c30002;
	
	BaseActivity activity=null;
	Vibrator vibrator=null;
	Paint linePaint=null;
	Paint moveLinePaint=null;
	Paint errorLinePaint=null;
	/**
	 * The entries stay null until onMeasure runs initPoints; drawNinePoint checks for this.
	 */
	Point points[]=new Point[POINT_COUNT];
	/**
	 * Holds the selected points in the order they were touched. The same Point can appear more
	 * than once if it is revisited after another point.
	 */
	Vector<Point> selectedPoints=new Vector<Point>();
	int viewWidth=0;
	int viewHeight=0;
	/**
	 * Side length of each square point bitmap and of its hit area. initBitmap sets it to one fifth
	 * of the view's smaller side.
	 */
	int pointWidth=0;
	Bitmap bitmapDefault;
	Bitmap bitmapSelected;
	Bitmap bitmapError;
	/**
	 * Only initPoints changes offsetX. offsetY stays 0, so the grid is centred across the width
	 * only and sits at the top when the view is taller than it is wide.
	 */
	int offsetX=0;
	int offsetY=0;
	/**
	 * Last finger position during a move. The value 0,0 means no line is drawn to the finger.
	 */
	int touchX;
	int touchY;
	public static final int STATUS_IDLE=0;
	public static final int STATUS_DRAWING=1;
	public static final int STATUS_RESULT=2/*画完了，等结果*/;
	public static final int STATUS_SUCCESS=3;
	public static final int STATUS_ERROR=4;
	/**
	 * The touch handling checks this, onDraw picks its style from it, and the owner changes it
	 * through setStatus.
	 */
	AtomicInteger status=new AtomicInteger(STATUS_IDLE);

	public NinePointLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The context must be a BaseActivity; the cast throws otherwise. The activity's handler
		// receives MSG_RESET.
		activity=(BaseActivity)context;
		
		int bgc=context.getResources().getColor(R.color.bhu_home_bg);
		setBackgroundColor(bgc);
	}
	
	public NinePointLineView(Context context) {
		super(context);
		activity=(BaseActivity)context;
		int bgc=context.getResources().getColor(R.color.bhu_home_bg);
		setBackgroundColor(bgc);
	}
	
	public int getStatus(){
		return status.get();
	}
	
	public void handleMessage(Message msg, Handler handler){
		switch(msg.what){
		case MSG_UNKNOWN:
			break;
		default:
			break;
		}
			
	}
	
	/**
	 * Returns -1 and changes nothing if stat is outside 0 to 4; otherwise it stores stat, clears
	 * the grid for STATUS_IDLE, repaints and returns 0.
	 */
	public int setStatus(int stat){
		Logger.info(TAG, "<func: setStatus> enter, status:"+stat);
		if(stat>=STATUS_IDLE && stat<=STATUS_ERROR){
			status.set(stat);
		}
		else{
			Logger.warn(TAG, "<func: setStatus> illegal status, return failed.");
			return -1;
		}
		
		switch(stat){
		case STATUS_IDLE:
			resetDraw();
			break;
		case STATUS_DRAWING:
			break;
		case STATUS_RESULT:
			break;
		case STATUS_SUCCESS:
			break;
		case STATUS_ERROR:
			break;
		default:
			break;
		};
		
		// Repaints from offsetX to viewWidth-offsetX. For example, with a width of 1080 and an
		// offsetX of 90 it covers 90 to 990, which holds the whole grid.
		invalidate(offsetX, offsetY, viewWidth-offsetX, viewHeight-offsetY);
		return 0;
	}
	
	public Vector<Point> getPointVec(){
		return selectedPoints;
	}
	
	/**
	 * Joins the indices of the selected points in touch order. For example, a path through the
	 * top-left, centre and bottom-right points gives "048", and a path 0, 1, 0 gives "010".
	 */
	public String getGestureCode(){
		String display="";
		for(int i=0;i<selectedPoints.size();i++){
			display +=selectedPoints.get(i).getIndex();
		}
		Logger.info(TAG, "<func: getGestureCode> code:"+display);
		return display;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getMeasuredWidth()/getMeasuredHeight() give the size set by the super.onMeasure call below.
		// Setup runs on the first pass with a non-zero size, and the viewWidth/viewHeight check
		// keeps it to one run, so later size changes are not picked up.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth=getMeasuredWidth();
		int measuredHeight=getMeasuredHeight();
		Logger.debug(TAG, "<func: onMeasure> enter, widthMeasureSpec:"+widthMeasureSpec +" heightMeasureSpec:"+heightMeasureSpec);
		Logger.debug(TAG, "<func: onMeasure> view's width:"+measuredWidth+" View's height:"+measuredHeight);
		if(viewWidth==0 &&viewHeight==0 && measuredHeight!=0 && measuredWidth!=0){
			Logger.info(TAG, "<func: onMeasure> init ok, view's width:"+viewWidth+" View's height:"+viewHeight);
			// The vibrator is only fetched here, so vibrateOnce only logs a warning if it is
			// called before the first measurement.
			vibrator=(Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
			viewHeight=measuredHeight;
			viewWidth=measuredWidth;
		
			// initBitmap must run first, because initPoints positions the points using pointWidth.
			initBitmap();
			initPoints(points);
			initPaint();
		}
		
	}
	
	public void vibrateOnce(){
		Logger.info(TAG, "<func: vibrateOnce> enter.");
		if(null==vibrator){
			Logger.warn(TAG, "<func: vibrateOnce> vibrate is null, just return.");
		}
		else{
			int dur=30;
			vibrator.vibrate(dur);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		Logger.debug(TAG, "<func: onLayout> enter, changed:"+changed);
		super.onLayout(changed, left, top, right, bottom);
	}
	
	/**
	 * Requires selectedPoints to be non-empty, since lastElement throws on an empty Vector; onDraw
	 * checks the size before calling it.
	 */
	void drawMoveLine(Canvas canvas){
		Logger.info(TAG, "<func: drawMoveLine> enter.");
		canvas.drawLine(
				selectedPoints.lastElement().getCenterX(), 
				selectedPoints.lastElement().getCenterY(), 
				touchX, 
				touchY, 
				moveLinePaint
		);
	}

	@Override
	protected void onDraw(Canvas canvas) {	
		Logger.debug(TAG, "<func: onDraw> enter.");
		// In STATUS_ERROR the selected points use the error bitmap and the lines use the error
		// paint; every other status uses the normal selected style.
		if(status.get()==STATUS_ERROR ){
			drawNinePoint(canvas, bitmapError);
			drawEachLine(canvas, selectedPoints, errorLinePaint);
		}
		else{
			drawNinePoint(canvas, bitmapSelected);
			drawEachLine(canvas, selectedPoints, linePaint);
		}
		
		// The line to the finger is drawn only while touchX and touchY are both non-zero.
		// ACTION_UP and resetDraw zero them to hide it, and a finger exactly on the x 0 or y 0
		// edge hides it too.
		if(selectedPoints.size()>0 && 0!=touchX && 0!=touchY){
			drawMoveLine(canvas);
		}
		
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events are still consumed while a result is pending or an error is shown, so the gesture
		// cannot change until setStatus moves the status on.
		if(status.get()==STATUS_RESULT || status.get()==STATUS_ERROR){
			Logger.info(TAG, "<func: onTouchEvent> in result status, just return.");
			return true;
		}
		Logger.debug(TAG, "<func: onTouchEvent> enter, event:"+event.getAction());
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// A press starts drawing even if it lands on no point; the point can then be picked up
			// by a later move.
			status.set(STATUS_DRAWING);
			{
				Logger.debug(TAG, "onDown:"+event.getX()+"、"+event.getY());
				for(Point p: points){
					// The loop stops at the first hit. The hit squares do not overlap, so at most
					// one point can match.
					if(p.hitTest((int)event.getX(), (int)event.getY())){
						vibrateOnce();
						p.setSelected(true);
						selectedPoints.add(p);
						break;
					}
				}
			}
			
			invalidate(offsetX, offsetY, viewWidth-offsetX, viewHeight-offsetY);
			break;
		case MotionEvent.ACTION_MOVE:
			if(status.get()==STATUS_DRAWING){
				touchX=(int)event.getX();
				touchY=(int)event.getY();
				Logger.debug(TAG, "onMove:"+touchX+","+touchY);
				for(Point p: points){
					if(p.hitTest(touchX, touchY)){
						// Only a repeat of the last point is skipped, so holding the finger inside
						// one point adds it once, but crossing back to an earlier point adds it
						// again.
						if(selectedPoints.isEmpty() || selectedPoints.lastElement()!=p){
							vibrateOnce();
							p.setSelected(true);
							selectedPoints.add(p);
						}
						break;
					}
				}
			
				invalidate(offsetX, offsetY, viewWidth-offsetX, viewHeight-offsetY);
			}
			break;
		case MotionEvent.ACTION_UP:
			Logger.debug(TAG, "<func: onTouchEvent> Action_up enter.");
			if(status.get()==STATUS_DRAWING){
				// Zeroing the touch position hides the line to the finger on the repaint below.
				touchY=touchX=0;
				status.set(STATUS_RESULT);
				// Delayed by 200 ms. The view stays in STATUS_RESULT, and ignores touches, until
				// something calls setStatus.
				activity.getHandler().sendEmptyMessageDelayed(MSG_RESET, 200);
			}
			invalidate(offsetX, offsetY, viewWidth-offsetX, viewHeight-offsetY);
			break;
		default:
			Logger.debug(TAG, "recv unhandle event.");
			break;
		}
		
		return true;
	}
	
	/**
	 * Deselects every point, empties the trail and zeroes the touch position. It runs from
	 * setStatus(STATUS_IDLE) and also sets STATUS_IDLE itself.
	 */
	public void resetDraw(){
		Logger.debug(TAG, "<func: resetDraw> enter.");
		for(Point p:points){
			p.setSelected(false);
		}
		
		selectedPoints.clear();
		status.set(STATUS_IDLE);	
		touchX=touchY=0;
	}
	
	private void initBitmap(){
		Logger.info(TAG, "<func: initBitmap> enter");
		int smallSide=viewHeight>viewWidth?viewWidth:viewHeight;
		// 3/15 of the smaller side, which is one fifth. For example, a 1080×900 view gives a
		// smallSide of 900 and a pointWidth of 180.
		pointWidth=3*smallSide/(5 + 10);
		
		Logger.info(TAG, "<func: initBitmap> mPointWidth:"+pointWidth);
		
		bitmapDefault = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), R.drawable.ninepoint_default), 
				pointWidth, pointWidth, 
				true);
		
		bitmapSelected = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), R.drawable.ninepoint_selected), 
				pointWidth, pointWidth, 
				true);
		
		bitmapError = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), R.drawable.ninepoint_error), 
				pointWidth, pointWidth, 
				true);
	}
	
	private void initPoints(Point points[]){
		Logger.debug(TAG, "<func: initPoints> enter, len:"+points.length);
		int count=points.length;
		
		// For example, with a width of 1080 and a height of 900, offsetX is 90, which centres a
		// 900-wide square in the width.
		if(viewHeight<viewWidth){
			offsetX=(viewWidth-viewHeight)/2;
		}
		
		Logger.debug(TAG, "<func: initPoints> offset(x,y): "+offsetX+"  "+offsetY);
		for(int i=0;i<points.length;i++){
			Point p=new Point(i);
			points[i]=p;
			// The margin is 2/3 of pointWidth and each column step is 4/3 of pointWidth. With a
			// pointWidth of 180 and an offsetX of 90, the column x values are 210, 450 and 690.
			// The grid spans 120 to 780 inside the 900-wide square, leaving equal 120 margins on
			// each side.
			points[i].x=offsetX + pointWidth*2/3+ i%3*(pointWidth+pointWidth/3);
			points[i].y=offsetY+ pointWidth*2/3+ i/3*(pointWidth+pointWidth/3);
			points[i].drawX=points[i].x;
			points[i].drawY=points[i].y;
		}
	}
	
	private void initPaint(){
		Logger.info(TAG, "<func: initPaint> enter.");
		moveLinePaint=new Paint();
		moveLinePaint.setColor(activity.getResources().getColor(R.color.common_title_bg));
		moveLinePaint.setStrokeWidth(7);
		
		moveLinePaint.setAntiAlias(true);
		
		moveLinePaint.setStrokeCap(Paint.Cap.ROUND);
		
		linePaint=new Paint();
		linePaint.setColor(activity.getResources().getColor(R.color.common_title_bg));
		linePaint.setStrokeWidth(7);
		linePaint.setAntiAlias(true);
		
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		
		errorLinePaint = new Paint();
		errorLinePaint.setColor(activity.getResources().getColor(R.color.common_error));
		errorLinePaint.setStrokeWidth(7);
		errorLinePaint.setAntiAlias(true);
		errorLinePaint.setStrokeCap(Paint.Cap.ROUND);
	}
	
	private void drawNinePoint(Canvas canvas, Bitmap bitmap){
		for(Point p:points){
			// Before the first measurement the points are null, so nothing is drawn.
			if(null==p){
				Logger.warn(TAG, "<func: drawNinePoint> point is null, just return.");
				return;
			}
			
			// Selected points use the x/y getters and unselected points use drawX/drawY.
			// initPoints sets both pairs to the same values.
			if(p.isSelected()){
				canvas.drawBitmap(bitmap, p.getX(), p.getY(), null);
			}
			else{
				canvas.drawBitmap(bitmapDefault, p.getDrawX(), p.getDrawY(), null);
			}
		}
	}
	
	private void drawEachLine(Canvas canvas, Vector<Point> selectedPointsVec, Paint linePaint){
		// At least two points are needed to draw a segment.
		if(null==selectedPointsVec||selectedPointsVec.size()<2){
			Logger.warn(TAG, "<func: drawEachLine> not enough point just return. vec's size:"+selectedPointsVec.size());
			return ;
		}
		
		// Draws n-1 segments between the centres of consecutive points, so a trail of 4 points
		// draws 3 lines.
		for(int i=0;i<selectedPointsVec.size()-1;i++)
		{
			canvas.drawLine(
					selectedPointsVec.get(i).getCenterX(), 
					selectedPointsVec.get(i).getCenterY(), 
					selectedPointsVec.get(i+1).getCenterX(), 
					selectedPointsVec.get(i+1).getCenterY(), 
			 		linePaint);
		}
	}
	
	/**
	 * This is an inner class, not a static one, because the centre and hit-test methods read the
	 * enclosing view's current pointWidth.
	 */
	public class Point{
		int drawX;
		int drawY;
		int x;
		int y;
		int index;
		boolean selected;
		
		public boolean isSelected() {
			return selected;
		}

		public boolean isUnselected() {
			return !isSelected();
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public Point(int index){
			this.index=index;
			this.selected=false;
		}
		
		public int getIndex(){
			return index;
		}
		
		public int getDrawX(){
			return drawX;
		}
		
		public int getDrawY(){
			return drawY;
		}
		
		public int getX(){
			return x;
		}
		public int getY(){
			return y;
		}
		public int getCenterX(){
			// For example, with x of 210 and a pointWidth of 180, the centre is 300.
			return x+pointWidth/2;
		}
		public int getCenterY(){
			return y+pointWidth/2;
		}
		
		public boolean hitTest(int eventX, int eventY){
			// Both bounds are strict. With x of 210 and a pointWidth of 180, only eventX values
			// from 211 to 389 hit, so touches on the square's edge miss.
			boolean hitx=(eventX>x && eventX<x+pointWidth);
			boolean hity=(eventY>y && eventY<y+pointWidth);
			if(hitx && hity){
				return true;
			}
			return false;
		}
	}
}
