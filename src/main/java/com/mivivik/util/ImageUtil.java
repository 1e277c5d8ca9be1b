/*
 * Bitmap and display helpers. decodeSampledBitmap reads a content Uri in two passes: the first
 * reads only the image bounds, calculateInSampleSize picks a down-sampling factor, and the second
 * decodes through compressBitmap. compressBitmap retries on OutOfMemoryError with coarser
 * sampling. The rest decode a resource, build an android.resource Uri, convert between dp and px,
 * and grab a view's drawing cache.
 */
package com.mivivik.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
	private static final String TAG = "ImageUtil";
	/**
	 * Gates the extra logging in calculateInSampleSize and compressBitmap.
	 */
	private final static boolean DEBUG = true;

	/**
	 * according to the uri, obtain bitmap.
	 * 
	 * @param resolver
	 *            the ContentResolver
	 * @param uri
	 *            : the image's uri .
	 * @return if the uri can be opened, return the decoded bitmap; else return
	 *         null
	 */
	public static synchronized Bitmap decodeSampledBitmap(ContentResolver resolver, Uri uri, int width, int height) {
	    BitmapFactory.Options options = new BitmapFactory.Options();
	    // The bounds-only pass fills outWidth and outHeight without allocating pixels.
	    options.inJustDecodeBounds = true;
	
	    InputStream input = openImageStream(resolver, uri);
	    Bitmap bm = null;
	    // An unopenable Uri makes the method return null; being synchronized, it runs one decode
	    // at a time across threads.
	    if (input != null) {
	        try {
	            BitmapFactory.decodeStream(input, null, options);
	            input.close();
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	
	        options.inSampleSize = calculateInSampleSize(options, width, height);
	        options.inJustDecodeBounds = false;
	        // The stream is reopened because the bounds pass already consumed it.
	        input = openImageStream(resolver, uri);
	        if (input != null) {
	            try {
	                bm = compressBitmap(input, options);
	                input.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	    }
	
	    return bm;
	}

	private static InputStream openImageStream(ContentResolver resolver, Uri uri) {
	    Logger.debug(TAG, "<File: ImageUtil  Func: getImageInputStream> uri : " + uri);
	    InputStream input = null;
	    try {
	        // Any failure here becomes null, which callers test before decoding.
	        input = resolver.openInputStream(uri);
	    } catch (Exception e) {
	        Logger.error(TAG, "<File: ImageUtil  Func: getImageInputStream> FileNotFoundException, input is null.");
	        e.printStackTrace();
	        return null;
	    }
	
	    return input;
	}

	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
	    // For a 4000x3000 image and a 1000x1000 request, wRate is 4 and hRate is 3, so the result
	    // is 4; -1 leaves one side unconstrained.
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;
	
	    float wRate = ((float) width) / ((float) reqWidth);
	    float hRate = ((float) height) / ((float) reqHeight);
	
	    if (DEBUG) {
	        Logger.debug(TAG, "<File: ImageUtil  Func: calculateInSampleSize> Bitmap height : " + height + "      Bitmap  width : " + width);
	        Logger.debug(TAG, "<File: ImageUtil  Func: calculateInSampleSize> Requst height : " + reqHeight + "      Request width : " + reqWidth);
	    }
	
	    // Other combinations, such as both sides -1 or a zero side, leave the factor at 1; float
	    // division by zero yields Infinity and throws nothing.
	    if (reqWidth == -1 && reqHeight > 0) {
	        inSampleSize = Math.round(hRate);
	    }
	    if (reqWidth > 0 && reqHeight == -1) {
	        inSampleSize = Math.round(wRate);
	    }
	    if (reqWidth > 0 && reqHeight > 0) {
	        // An image no larger than the request on either side keeps factor 1.
	        if ((height > reqHeight) || (width > reqWidth)) {
	            if (DEBUG)
	                Logger.debug(TAG, "<File: ImageUtil  Func: calculateInSampleSize> wRate : " + wRate + "    hRate : " + hRate);
	            if (wRate > hRate) {
	                inSampleSize = Math.round(wRate);
	            } else {
	                inSampleSize = Math.round(hRate);
	            }
	        }
	    }
	
	    if (DEBUG)
	        Logger.debug(TAG, "<File: ImageUtil  Func: calculateInSampleSize> inSampleSize : " + inSampleSize);
	    return inSampleSize;
	}

	private static Bitmap compressBitmap(InputStream input, BitmapFactory.Options options) {

	    Bitmap bitmap = null;

	    // The encoded data is read once so that every attempt decodes it from the start.
	    byte[] data;
	    try {
	        data = readAll(input);
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    }

	    // Gives up to 8 attempts: 1, 2, 4 and so on. If every attempt runs out of memory, null is
	    // returned.
	    int tryLimit = 8;
	    boolean retry = true;

	    while (retry && tryLimit > 0) {
	        try {
	            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
	            retry = false;
	        } catch (OutOfMemoryError e) {
	            if (DEBUG)
	                Logger.error(TAG, "<File: ImageUtil  Func: compressBitmap> OutOfMemoryError.  count : " + tryLimit);
	            // Doubling the sample size quarters the pixel count of the next attempt.
	            options.inSampleSize *= 2;
	            retry = true;
	
	            if (null != bitmap && !bitmap.isRecycled()) {
	                bitmap.recycle();
	                bitmap = null;
	            }
	
	            // Requests garbage collection and pauses 100 ms before the next attempt.
	            System.gc();
	
	            try {
	                Thread.sleep(100);
	            } catch (InterruptedException e1) {
	                e1.printStackTrace();
	            }
	        } finally {
	            tryLimit--;
	        }
	    }
	    return bitmap;
	}

	private static byte[] readAll(InputStream input) throws IOException {
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    byte[] buffer = new byte[8192];
	    int n;
	    // Reads until end of stream, so the caller's stream is fully drained.
	    while ((n = input.read(buffer)) != -1) {
	        out.write(buffer, 0, n);
	    }
	    return out.toByteArray();
	}

	public static Bitmap decodeResource(Context context, int resId) {
	    BitmapFactory.Options opts = new BitmapFactory.Options();
	    opts.inJustDecodeBounds = false;
	    return BitmapFactory.decodeResource(context.getResources(), resId, opts);
	}

	public static Uri getResourceUri(Context context, int resId) {
	    Uri uri = null;
	    try {
	        Context otherCtx = context.createPackageContext(context.getPackageName(), Context.CONTEXT_RESTRICTED);
	        Resources res = otherCtx.getResources();
	        String packageName = otherCtx.getPackageName();
	        String pkg = res.getResourcePackageName(resId);
	        String type = res.getResourceTypeName(resId);
	        String name = res.getResourceEntryName(resId);
	
	        Uri.Builder builder = new Uri.Builder();
	        builder.scheme("android.resource");
	        builder.encodedAuthority(packageName);
	        builder.appendEncodedPath(type);
	        if (!packageName.equals(pkg)) {
	            builder.appendEncodedPath(new StringBuilder().append(pkg).append(":").append(name).toString());
	        } else {
	            builder.appendEncodedPath(name);
	        }
	        uri = builder.build();
	
	    } catch (Exception e) {
	
	    }
	    Logger.debug(TAG, "uri : " + uri);
	
	    return uri;
	
	}
	
	public static int dp2px(Context ctx, float dp) {
	    final float scale = ctx.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so
	    // 5 px.
	    return (int) (dp * scale + 0.5f);
	}
	
	public static int px2dp(Context ctx, float px) {
	    final float scale = ctx.getResources().getDisplayMetrics().density;
	    Logger.debug(TAG, "<func: px2dp> denisty:" + scale);
	    return (int) (px / scale + 0.5f);
	}
	
	public static Bitmap getViewBitmap(View v) {
	    // Returns the view's own drawing cache rather than a copy; caching stays enabled after the
	    // call.
	    v.setDrawingCacheEnabled(true);
	    v.buildDrawingCache();
	
	    return v.getDrawingCache();
	}
	
}
