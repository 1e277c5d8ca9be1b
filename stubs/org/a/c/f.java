/*
 * Stands in for the AChartEngine chart library (not served by a registry): the style of one XY
 * series. Only the members the app calls are here.
 */
package org.a.c;

import android.graphics.Color;

import org.a.a.m;

public class f extends d_2 {
	public m pointStyle = m.POINT;
	public float lineWidth = 1, pointStrokeWidth = 1, annotationsTextSize = 10;
	public boolean fillBelowLine, fillPoints;
	public int fillBelowLineColor = Color.argb(128, 0, 0, 200), annotationsColor = Color.LTGRAY;

	public void a(m style) { pointStyle = style; }

	public void a(float width) { pointStrokeWidth = width; }

	public void b(float width) { lineWidth = width; }

	public void b(int color) { fillBelowLineColor = color; }

	public void d(int color) { annotationsColor = color; }

	public void e(float size) { annotationsTextSize = size; }

	public void e(boolean fill) { fillBelowLine = fill; }

	public void f(boolean fill) { fillPoints = fill; }
}
