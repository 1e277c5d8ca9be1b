package com.telritra.wifioverlook.tracking;

import android.content.Context;

/**
 * The name the screens give the location helper (it once wrapped Baidu's location SDK); the
 * work is LocationHelper's, on Android's own location service.
 */
public class BaiduLocationHelper extends LocationHelper {
	private BaiduLocationHelper(Context context) {
		super(context);
	}
}
