/*
 * Draws a background bitmap over the whole view and a square logo that grows from the centre,
 * redrawing every 30 ms until GROW_MILLIS has passed. onDraw stamps the start time on its first
 * call and gives the current time to logoSnapshot, which turns elapsed time into the logo's
 * rectangle.
 */
package com.telritra.wifioverlook.ui.ext.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.telritra.wifioverlook.R;

/**
 * The splash of newer builds: the start background fills the view and the app logo grows into
 * the middle during the first second.
 */
public class SplashView extends View {
	private static final long GROW_MILLIS = 1000;

	private final Bitmap background;
	private final Bitmap logo;
	private long startTime = 0;

	public SplashView(Context context) {
		super(context);
		background = BitmapFactory.decodeResource(getResources(), R.drawable.init_background_1);
		logo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
	}

	/** Where the logo stands at this moment: centred, from nothing to a third of the width. */
	Snapshot logoSnapshot(long now) {
		// Share of the growth done, capped at 1; 500 ms in gives 0.5.
		float part = Math.min(1f, (now - startTime) / (float) GROW_MILLIS);
		// Half the logo's side: a sixth of the width when fully grown, so the logo spans a third;
		// at 0.5 on a 1080 px view, half is 90 px.
		float half = getWidth() / 6f * part;
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		return new Snapshot(logo, cx - half, cy - half, cx + half, cy + half);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long now = System.currentTimeMillis();
		// Zero means no frame drawn yet, so timing starts with the first frame, not at
		// construction.
		if (startTime == 0) {
			startTime = now;
		}
		if (background != null) {
			canvas.drawBitmap(background, null, new RectF(0, 0, getWidth(), getHeight()), null);
		}
		Snapshot shot = logoSnapshot(now);
		if (shot.bitmap != null) {
			canvas.drawBitmap(shot.bitmap, null, new RectF(shot.left, shot.top, shot.right, shot.bottom), null);
		}
		// The next frame is scheduled only while the logo grows; after that the view stays still.
		if (now - startTime < GROW_MILLIS) {
			postInvalidateDelayed(30);
		}
	}
}
