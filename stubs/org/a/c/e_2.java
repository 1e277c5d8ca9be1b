/*
 * Stands in for the AChartEngine chart library (not served by a registry): an XY chart's renderer.
 * Only the members the app calls are here.
 */
package org.a.c;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.Map;
import java.util.TreeMap;

/**
 * Axis limits left unset (NaN) come from the data. Where text labels are given for an axis they
 * replace its numbered labels. One Y axis (scale 0, the only one the callers use).
 */
public class e_2 extends b_2 {
	public int marginsColor, gridColor = Color.argb(75, 200, 200, 200);
	public int xLabelsColor = Color.LTGRAY, yLabelsColor = Color.LTGRAY;
	/** How many steps the numbered labels divide an axis into; 0 shows none. */
	public int xLabels = 5, yLabels = 5;
	public float pointSize = 3;
	public Paint.Align yLabelsAlign = Paint.Align.CENTER;
	/** top, left, bottom, right, in pixels */
	public int[] margins = {20, 30, 10, 20};
	public String xTitle = "", yTitle = "";
	public double xMin = Double.NaN, xMax = Double.NaN, yMin = Double.NaN, yMax = Double.NaN;
	/** gap between bar groups as a fraction of their width */
	public double barSpacing;
	public final Map<Double, String> xTextLabels = new TreeMap<Double, String>();
	public final Map<Double, String> yTextLabels = new TreeMap<Double, String>();
	/** showGridX: a line across at each Y label; showGridY: a line up at each X label. */
	public boolean showGridX, showGridY, panX = true, panY = true, zoomX = true, zoomY = true;

	public void v(int color) { marginsColor = color; }

	public void x(int color) { gridColor = color; }

	public void B(int color) { xLabelsColor = color; }

	/**
	 * The scale is ignored and one colour serves every Y axis; AChartEngine keeps a colour per
	 * scale.
	 */
	public void b(int scale, int color) { yLabelsColor = color; }

	public void r(int count) { xLabels = count; }

	public void u(int count) { yLabels = count; }

	public void k(float size) { pointSize = size; }

	public void b(Paint.Align align) { yLabelsAlign = align; }

	public void a(int[] margins) { this.margins = margins; }

	public void b(String title) { xTitle = title; }

	public void c(String title) { yTitle = title; }

	public void a(double min) { xMin = min; }

	public void b(double max) { xMax = max; }

	public void c(double min) { yMin = min; }

	public void d(double max) { yMax = max; }

	public void g(double spacing) { barSpacing = spacing; }

	/**
	 * Text labels replace the numbered ones here, while AChartEngine draws both unless that axis's
	 * label count is set to 0.
	 */
	public void b(double x, String text) { xTextLabels.put(x, text); }

	public void c(double y, String text) { yTextLabels.put(y, text); }

	public void ab() { xTextLabels.clear(); }

	public void ae() { yTextLabels.clear(); }

	public void e(boolean show) { showGridX = show; }

	public void f(boolean show) { showGridY = show; }

	public void a(boolean x, boolean y) {
		panX = x;
		panY = y;
	}

	public void b(boolean x, boolean y) {
		zoomX = x;
		zoomY = y;
	}
}
