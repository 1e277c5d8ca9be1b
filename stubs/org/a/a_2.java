/*
 * Stands in for the AChartEngine chart library (not served by a registry): the chart factory.
 * Only the members the app calls are here.
 */
package org.a;

import android.content.Context;

import org.a.b.g;
import org.a.c.e_2;

/** Each chart needs as many series renderers as it has series (pie: as categories). */
public final class a_2 {

	/** Line chart drawn as smooth curves; smoothness 0 gives straight segments. */
	public static c_2 a(Context context, g dataset, e_2 renderer, float smoothness) {
		return xy(context, c_2.CUBIC, dataset, renderer, smoothness, null);
	}

	public static c_2 a(Context context, g dataset, e_2 renderer) {
		return xy(context, c_2.LINE, dataset, renderer, 0, null);
	}

	public static c_2 a(Context context, g dataset, e_2 renderer, org.a.a.b_2.a_2 type) {
		return xy(context, c_2.BAR, dataset, renderer, 0, null);
	}

	/** Line chart whose numbered X labels show x as a time in milliseconds, in dateFormat. */
	public static c_2 a(Context context, g dataset, e_2 renderer, String dateFormat) {
		return xy(context, c_2.TIME, dataset, renderer, 0, dateFormat);
	}

	public static c_2 a(Context context, org.a.b.a_2 series, org.a.c.b_2 renderer) {
		check(series.c(), renderer);
		return new c_2(context, c_2.PIE, null, series, renderer, 0, null);
	}

	private static c_2 xy(Context context, int kind, g dataset, e_2 renderer, float smoothness, String dateFormat) {
		check(dataset.b(), renderer);
		return new c_2(context, kind, dataset, null, renderer, smoothness, dateFormat);
	}

	/**
	 * A null dataset or renderer fails with NullPointerException here or just before, where
	 * AChartEngine throws IllegalArgumentException, as it does for a count mismatch.
	 */
	private static void check(int count, org.a.c.b_2 renderer) {
		if (count != renderer.d()) {
			throw new IllegalArgumentException(count + " series but " + renderer.d() + " renderers");
		}
	}
}
