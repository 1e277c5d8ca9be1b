/*
 * Renders text as a QR code bitmap: zxing's QRCodeWriter yields a BitMatrix of set and unset
 * modules, and each cell is copied into one ARGB pixel, black when set and white otherwise.
 */
package com.mivivik.module.zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * QR codes for the app's screens, drawn with zxing.
 */
public class DecodeFormatManager {

	/**
	 * The QR code of text as a black-on-white bitmap of width x height pixels (at least the code's
	 * own size).
	 */
	public static Bitmap createQrBitmap(String text, int width, int height) throws WriterException {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
		// The bitmap takes the matrix's own width and height, not the requested ones, so a code
		// that needs more modules than asked for is never cropped.
		int w = matrix.getWidth(), h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Pixel (x, y) goes to index y * w + x, the row-major layout createBitmap reads
				// with a stride of w.
				pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}
}
