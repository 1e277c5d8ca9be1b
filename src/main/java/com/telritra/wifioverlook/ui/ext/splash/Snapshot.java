/*
 * Pairs a bitmap with the left, top, right and bottom edges of a rectangle, kept in
 * package-visible fields.
 */
package com.telritra.wifioverlook.ui.ext.splash;

import android.graphics.Bitmap;

public class Snapshot {
	Bitmap bitmap;
	float left, top, right, bottom;

	public Snapshot(Bitmap bitmap, float left, float top, float right,
			float bottom) {
		super();
		this.bitmap = bitmap;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

}
