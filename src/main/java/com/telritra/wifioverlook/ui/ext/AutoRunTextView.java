/*
 * TextView subclass that sets itself up in its XML constructor as a one-line marquee that keeps
 * scrolling.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls by itself when it is too long (a marquee that always runs, since
 * the view reports itself focused).
 */
public class AutoRunTextView extends TextView {

	/**
	 * This two-argument constructor is the only one, so code can't create the view from a context
	 * alone.
	 */
	public AutoRunTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 repeats the marquee without end.
		setMarqueeRepeatLimit(-1);
	}

	@Override
	public boolean isFocused() {
		return true;
	}
}
