/*
 * Keeps one app-wide holder of the phone's last known position as a "lat, lon" string. start
 * checks the coarse-location permission and either reads a fix or asks for the permission.
 * startLocation polls the system LocationManager, and getLastLocation and getAddress expose what
 * it stored.
 */
package com.telritra.wifioverlook.tracking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.telritra.wifioverlook.RouterManagerApplication;

/**
 * Where the phone is, as text: the last fix of the system's location service (no location SDK is
 * in the build). No place is known until startLocation has found a fix.
 */
public class BaiduLocationHelper {
	/**
	 * Lazily created singleton; address lives as long as the process.
	 */
	private static BaiduLocationHelper instance;
	private String address;

	/**
	 * context may be null; the app's context is used.
	 */
	public static synchronized BaiduLocationHelper getInstance(Context context) {
		// The method is synchronized, so two threads cannot each create an instance; the context
		// argument is never read.
		if (instance == null) {
			instance = new BaiduLocationHelper();
		}
		return instance;
	}

	/**
	 * Null until a place is known.
	 */
	public BaiduLocationHelper getLastLocation() {
		// Returns this rather than a copy, so a non-null result means getAddress is also non-null.
		return address == null ? null : this;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Locates for activity once the location permission is granted; with askPermission the
	 * activity asks the user for it when it is missing.
	 */
	public void start(Activity activity, boolean askPermission) {
		if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			startLocation();
		} else if (askPermission) {
			activity.requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 0);
		}
	}

	public void startLocation() {
		LocationManager manager = (LocationManager) RouterManagerApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
		try {
			// Walks every enabled provider and the last one with a fix wins. If none has a fix,
			// address keeps its earlier value.
			for (String provider : manager.getProviders(true)) {
				Location fix = manager.getLastKnownLocation(provider);
				if (fix != null) {
					// Locale.US keeps a dot as the decimal mark, e.g. 39.9042, 116.4074 becomes
					// "39.90420, 116.40740".
					address = String.format(java.util.Locale.US, "%.5f, %.5f", fix.getLatitude(), fix.getLongitude());
				}
			}
		} catch (SecurityException e) {
			// A revoked permission clears the stored place, so getLastLocation returns null again.
			address = null;
		}
	}
}
