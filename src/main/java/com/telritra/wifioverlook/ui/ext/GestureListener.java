/*
 * Callbacks that hand a VerticalSeekBar to the listener on a click, a fix action or a
 * checked-state change.
 */
package com.telritra.wifioverlook.ui.ext;

public interface GestureListener{
	public void onBugClick(VerticalSeekBar seekbar);
	public void onBugFix(VerticalSeekBar seekbar);
	public void onBugCheckChanged(VerticalSeekBar seekbar, int what, boolean check);
}
