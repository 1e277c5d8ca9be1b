/*
 * Stands in for the AChartEngine chart library (not served by a registry): the settings every
 * chart shares, and a pie chart's renderer. Only the members the app calls are here.
 */
package org.a.c;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer i styles series (or pie slice) i. The view neither zooms nor pans and draws no legend
 * or chart title (the callers turn those off and set no title); their setters only keep the values.
 */
public class b_2 {
	public final List<d_2> renderers = new ArrayList<d_2>();
	/**
	 * showLegend and zoomEnabled start false here, while AChartEngine starts both true.
	 */
	public boolean applyBackgroundColor, showAxes = true, showLabels = true, showLegend, zoomEnabled;
	public int backgroundColor = Color.BLACK, axesColor = Color.LTGRAY, labelsColor = Color.LTGRAY;
	public float axisTitleTextSize = 12, chartTitleTextSize = 15, labelsTextSize = 10, legendTextSize = 12;

	public void a(d_2 renderer) { renderers.add(renderer); }

	public void b(d_2 renderer) { renderers.remove(renderer); }

	public d_2 a(int index) { return renderers.get(index); }

	public int d() { return renderers.size(); }

	public void a(boolean apply) { applyBackgroundColor = apply; }

	public void b(int color) { backgroundColor = color; }

	public void c(int color) { axesColor = color; }

	/** Colour of the axis titles and pie labels. */
	public void d(int color) { labelsColor = color; }

	public void g(float size) { axisTitleTextSize = size; }

	public void a(float size) { chartTitleTextSize = size; }

	public void b(float size) { labelsTextSize = size; }

	public void c(float size) { legendTextSize = size; }

	public void b(boolean show) { showAxes = show; }

	public void c(boolean show) { showLabels = show; }

	public void k(boolean show) { showLegend = show; }

	public void n(boolean enabled) { zoomEnabled = enabled; }
}
