/*
 * Shadows WifiManager so that every getScanResults() returns a new ArrayList copied from the
 * shadow's list. A caller can then change the list it received without touching what later calls
 * return. A null list is passed through as null.
 */
package com.telritra.wifioverlook;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * Robolectric's WifiManager as a phone's: each getScanResults() hands out a list of its own, as
 * the platform's does, so the app may edit it while the next scan is delivered.
 */
@Implements(WifiManager.class)
public class PhoneWifiManager extends ShadowWifiManager {
	@Implementation
	@Override
	protected List<ScanResult> getScanResults() {
		List<ScanResult> results = super.getScanResults();
		return results == null ? null : new ArrayList<ScanResult>(results);
	}
}
