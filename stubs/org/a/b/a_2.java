/*
 * Stands in for the AChartEngine chart library (not served by a registry): the named values of a
 * pie chart. Only the members the app calls are here.
 */
package org.a.b;

import java.util.ArrayList;
import java.util.List;

/** Categories in the order added, each with its value. */
public class a_2 {
	public final String title;
	public final List<String> names = new ArrayList<String>();
	public final List<Double> values = new ArrayList<Double>();

	public a_2(String title) { this.title = title; }

	public void a(String name, double value) {
		names.add(name);
		values.add(value);
	}

	public void b() {
		names.clear();
		values.clear();
	}

	public int c() { return names.size(); }

	public String c(int index) { return names.get(index); }
}
