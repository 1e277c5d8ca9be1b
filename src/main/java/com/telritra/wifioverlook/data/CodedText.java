package com.telritra.wifioverlook.data;

/**
 * A text with a code beside it; the code is a drawable id shown next to the text (0 shows none).
 */
public class CodedText {
	public int code;
	public String text;
}
