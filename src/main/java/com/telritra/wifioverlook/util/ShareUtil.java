/*
 * Lazily created singleton that builds ACTION_SEND intents and opens them through a chooser. Every
 * share passes through openBoard, which records the launching activity so dismissShareBoard can
 * finish the chooser by its request code. A picture share first draws the view into a bitmap and
 * stores it in MediaStore, and release closes any open sheet and deletes that stored image.
 */
package com.telritra.wifioverlook.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.data.DiscoverMessage;
import com.telritra.wifioverlook.ui.HomeAct;
import com.mivivik.app.BaseApplication;
import com.mivivik.util.Logger;

/**
 * Shares text or a picture of a screen through Android's share sheet. The sheet is opened for a
 * result, so dismissShareBoard can close it again from the activity that opened it.
 */
public class ShareUtil {
	private static final String TAG = "ShareUtil";
	private static final int REQUEST_SHARE = 0x5A4E;

	private static ShareUtil instance;

	/**
	 * Activity that started the current sheet; kept until dismissShareBoard runs.
	 */
	private Activity boardOwner;
	/**
	 * Only the latest picture share's entry is held; release deletes that one.
	 */
	private Uri sharedImage;

	public static synchronized ShareUtil getInstance() {
		if (instance == null) {
			instance = new ShareUtil();
		}
		return instance;
	}

	/** Recommends the app. */
	public void shareApp(Activity activity) {
		shareTextMsg(activity, "分享到", activity.getString(R.string.app_name) + ": " + activity.getString(R.string.share_content), false);
	}

	/** Shares a message of the find page: its titles and its link. */
	public void share(HomeAct activity, DiscoverMessage msg) {
		// A missing second title or link is left out with its newline; title "A", no second title
		// and link "u" give "A\nu".
		String text = msg.mainTitle + (msg.secondTitle == null ? "" : "\n" + msg.secondTitle)
				+ (msg.url == null ? "" : "\n" + msg.url);
		shareTextMsg(activity, "分享到", text, false);
	}

	/** Shares a text under the sheet title title. The last flag is false at every caller and not used. */
	public void shareTextMsg(Activity activity, String title, String text, boolean unused) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		openBoard(activity, Intent.createChooser(intent, title));
	}

	/**
	 * Shares a picture of view with the text content; imgURL, when given, is added to the text.
	 * Without a picture store the text goes alone.
	 */
	public void shareFactoriesPic(Activity activity, View view, String content, String imgURL) {
		String text = imgURL == null ? content : content + "\n" + imgURL;
		// Each side is raised to at least 1 because createBitmap rejects zero sizes, as for a view
		// not yet laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// insertImage returns the new entry's URI as a string, or null when storing fails; the
		// text becomes the image's description.
		String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", text);
		if (uri == null) {
			Logger.warn(TAG, "<func: shareFactoriesPic> no picture store, share the text only.");
			shareTextMsg(activity, "分享到", text, false);
			return;
		}
		sharedImage = Uri.parse(uri);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, sharedImage);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		openBoard(activity, Intent.createChooser(intent, "分享到"));
	}

	private void openBoard(Activity activity, Intent chooser) {
		boardOwner = activity;
		// Starting for a result with REQUEST_SHARE is what lets finishActivity close exactly this
		// sheet later.
		activity.startActivityForResult(chooser, REQUEST_SHARE);
	}

	/** Closes the share sheet if it is still open. */
	public void dismissShareBoard() {
		if (boardOwner != null) {
			boardOwner.finishActivity(REQUEST_SHARE);
			boardOwner = null;
		}
	}

	/** Drops the screen held for the sheet and the picture stored for the last share. */
	public void release() {
		dismissShareBoard();
		if (sharedImage != null) {
			BaseApplication.getInstance().getContentResolver().delete(sharedImage, null, null);
			sharedImage = null;
		}
	}
}
