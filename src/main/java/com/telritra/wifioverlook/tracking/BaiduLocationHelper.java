package com.telritra.wifioverlook.tracking;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.telritra.wifioverlook.RouterManagerApplication;

/**
 * Where the phone is, as text: the last fix of the system's location service (no location SDK is
 * in the build). No place is known until startLocation has found a fix.
 */
public class BaiduLocationHelper {
	private static BaiduLocationHelper instance;
	private String address;

	/**
	 * context may be null; the app's context is used.
	 */
	public static synchronized BaiduLocationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new BaiduLocationHelper();
		}
		return instance;
	}

	/**
	 * Null until a place is known.
	 */
	public BaiduLocationHelper getLastLocation() {
		return address == null ? null : this;
	}

	public String getAddress() {
		return address;
	}

	public void startLocation() {
		LocationManager manager = (LocationManager) RouterManagerApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
		try {
			for (String provider : manager.getProviders(true)) {
				Location fix = manager.getLastKnownLocation(provider);
				if (fix != null) {
					address = String.format(java.util.Locale.US, "%.5f, %.5f", fix.getLatitude(), fix.getLongitude());
				}
			}
		} catch (SecurityException e) {
			address = null;
		}
	}
}
