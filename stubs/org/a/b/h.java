/*
 * Stands in for the AChartEngine chart library (not served by a registry): one XY series. Only the
 * members the app calls are here.
 */
package org.a.b;

import java.util.ArrayList;
import java.util.List;

/** Points in the order added, and text notes placed at data coordinates. */
public class h {
	public final String title;
	/** {x, y} pairs; a y of Double.MAX_VALUE is a gap in the line. */
	public final List<double[]> points = new ArrayList<double[]>();
	public final List<String> noteTexts = new ArrayList<String>();
	public final List<double[]> notePoints = new ArrayList<double[]>();

	public h(String title) { this.title = title; }

	/** The scale picks a Y axis; every caller passes 0, the one Y axis drawn here. */
	public h(String title, int scale) { this(title); }

	/**
	 * Points stay in insertion order; AChartEngine's series keeps them sorted by x.
	 */
	public void a(double x, double y) { points.add(new double[] {x, y}); }

	public void a(String text, double x, double y) {
		noteTexts.add(text);
		notePoints.add(new double[] {x, y});
	}

	public int f() { return points.size(); }
}
