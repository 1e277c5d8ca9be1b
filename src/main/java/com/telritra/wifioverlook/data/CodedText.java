/*
 * Plain pair of an icon resource id and its text, with no behavior.
 */
package com.telritra.wifioverlook.data;

/**
 * A text row with an icon: code is a drawable resource id, 0 for none.
 */
public class CodedText {
	public int code;
	public String text;
}
