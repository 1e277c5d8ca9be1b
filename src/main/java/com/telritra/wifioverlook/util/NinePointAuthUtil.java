/*
 * Holds the gesture lock's state in a lazily created singleton. The pattern lives in the default
 * SharedPreferences, reached through the application instance, while the passed flag is kept only
 * in memory and so starts false in each new process.
 */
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

	/** True once the pattern has been passed since the start. */
	public boolean isHasBeenAuth() {
		return hasBeenAuth;
	}

	public void setHasBeenAuth(boolean hasBeenAuth) {
		this.hasBeenAuth = hasBeenAuth;
	}

	/** The stored pattern, or null when none has been set. */
	public String getKey() {
		return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).getString(PREF_KEY, null);
	}

	/** Stores the pattern; null turns the lock off. */
	public void setKey(String key) {
		// commit writes synchronously, so getKey right after sees the change; putString with null
		// removes the key, and getKey then gives null.
		PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).edit().putString(PREF_KEY, key).commit();
	}
}
