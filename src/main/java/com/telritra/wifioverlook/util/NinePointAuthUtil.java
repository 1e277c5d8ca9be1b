package com.telritra.wifioverlook.util;

import android.preference.PreferenceManager;

import com.mivivik.app.BaseApplication;

/**
 * The gesture lock state: the stored pattern and whether it has been passed since the start.
 */
public class NinePointAuthUtil {
	/** Preference holding the pattern code drawn on NinePointLineView. */
	public static final String PREF_KEY = "nine_point_key";

	private static NinePointAuthUtil instance;

	private boolean hasBeenAuth = false;

	public static synchronized NinePointAuthUtil getInstance() {
		if (instance == null) {
			instance = new NinePointAuthUtil();
		}
		return instance;
	}

	public void setHasBeenAuth(boolean hasBeenAuth) {
		this.hasBeenAuth = hasBeenAuth;
	}

	/** The stored pattern, or null when none has been set. */
	public String getKey() {
		return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).getString(PREF_KEY, null);
	}
}
