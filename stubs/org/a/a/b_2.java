/*
 * Stands in for the AChartEngine chart library (not served by a registry): the bar chart's type.
 * Only the members the app calls are here.
 */
package org.a.a;

/** The bar chart; its drawing is in org.a.c_2. */
public final class b_2 {

	/** Bar layout: DEFAULT puts the bars of the series side by side at each x. */
	public enum a_2 { DEFAULT }
}
