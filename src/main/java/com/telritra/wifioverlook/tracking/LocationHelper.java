package com.telritra.wifioverlook.tracking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.mivivik.app.BaseApplication;
import com.mivivik.util.Logger;

import java.util.List;

/**
 * The phone's place, from Android's own location service: the last fix of the network (or GPS)
 * provider, with its street address where the geocoder knows one. Records and results read it
 * as getLastLocation().getAddress().
 */
public class LocationHelper implements LocationListener {
	private static final String TAG = "LocationHelper";

	/** A located place; getAddress() is its street address, or its coordinates without one. */
	public static class Place {
		private final String address;

		Place(String address) {
			this.address = address;
		}

		public String getAddress() {
			return address;
		}
	}

	private static LocationHelper instance;

	private final Context context;
	private Place lastLocation;

	protected LocationHelper(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/** The shared helper; context may be null once the application exists. */
	public static synchronized LocationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new LocationHelper(context != null ? context : BaseApplication.getInstance());
		}
		return instance;
	}

	public Place getLastLocation() {
		return lastLocation;
	}

	/**
	 * Starts locating for activity. Without the location permission nothing is located; with
	 * askPermission the activity asks the user for it.
	 */
	public void start(Activity activity, boolean askPermission) {
		if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			if (askPermission) {
				activity.requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 0);
			}
			return;
		}
		startLocation();
	}

	/** Takes the last known fix at once and asks the provider for a fresh one. */
	public void startLocation() {
		if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			Logger.warn(TAG, "<func: startLocation> no location permission.");
			return;
		}
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER }) {
			if (manager.isProviderEnabled(provider)) {
				Location last = manager.getLastKnownLocation(provider);
				if (last != null) {
					onLocationChanged(last);
				}
				manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
				return;
			}
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		String address = location.getLatitude() + "," + location.getLongitude();
		try {
			List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
				address = found.get(0).getAddressLine(0);
			}
		} catch (Exception e) {
			Logger.warn(TAG, "<func: onLocationChanged> no address: " + e);
		}
		lastLocation = new Place(address);
	}

}
