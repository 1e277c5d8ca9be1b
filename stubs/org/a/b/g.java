/*
 * Stands in for the AChartEngine chart library (not served by a registry): the series of an XY
 * chart. Only the members the app calls are here.
 */
package org.a.b;

import java.util.ArrayList;
import java.util.List;

/** The series of an XY chart; series i is drawn with the renderer's series renderer i. */
public class g {
	public final List<h> series = new ArrayList<h>();

	public void a(h s) { series.add(s); }

	public void a(int index) { series.remove(index); }

	public int b() { return series.size(); }

	public h b(int index) { return series.get(index); }

	public h[] c() { return series.toArray(new h[0]); }
}
