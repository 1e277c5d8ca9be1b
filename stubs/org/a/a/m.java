/*
 * Stands in for the AChartEngine chart library (not served by a registry): the point style of a
 * line series. Only the members the app calls are here.
 */
package org.a.a;

/** How each data point of a line series is marked. */
public enum m {
	/** a dot as wide as the line */
	POINT,
	/** a circle of the renderer's point size */
	CIRCLE
}
