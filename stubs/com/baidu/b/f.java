/*
 * Stand-in for Baidu's mobile statistics SDK (its obfuscated entry class com.baidu.b.f), which no
 * package registry serves. There is no statistics server here: page views and events are dropped.
 */
package com.baidu.b;

import android.content.Context;
import android.support.v4.app.Fragment;

public class f {
	/** Page resume. */
	public static void a(Context ctx) {
	}

	/** Page pause. */
	public static void b(Context ctx) {
	}

	public static void a(Fragment fragment) {
	}

	public static void b(Fragment fragment) {
	}

	/** Event with a label. */
	public static void a(Context ctx, String eventId, String label) {
	}

	/** Event with a label and a count. */
	public static void a(Context ctx, String eventId, String label, int count) {
	}
}
