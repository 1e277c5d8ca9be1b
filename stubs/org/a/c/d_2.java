/*
 * Stands in for the AChartEngine chart library (not served by a registry): the style of one series
 * or pie slice. Only the members the app calls are here.
 */
package org.a.c;

import android.graphics.Color;

public class d_2 {
	public int color = Color.BLUE;

	public void a(int color) { this.color = color; }
}
