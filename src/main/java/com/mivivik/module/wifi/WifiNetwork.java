/*
 * Describes one scanned Wi-Fi network in serializable form, built from an Android ScanResult or
 * copied from another instance. Each constructor upper-cases the BSSID, looks up vendor details by
 * it, and reduces the capabilities text with normalizeSecurity. updateFrom later refreshes the
 * scan-dependent fields.
 */
package com.mivivik.module.wifi;

import android.net.wifi.ScanResult;

import com.mivivik.net.ScanExtra;
import com.mivivik.util.EmptyUtil;

import java.io.Serializable;

public class WifiNetwork implements Serializable {
	private static final String TAG = WifiNetwork.class.getSimpleName();
	private static final long serialVersionUID = 1L;

	public String ssid;
	public String bssid;
	public String authMode;
	public int level;
	public int frequency;	
	public int band;
	public ApBaseInfo security;
	public String vendor;
	public int vendorType;
	/**
	 * Strips cipher suffixes, merges WPA/WPA2 pairs, then drops [ESS]; the order matters because
	 * the merge only matches once the suffixes are gone. For example,
	 * [WPA-PSK-TKIP+CCMP][WPA2-PSK-TKIP+CCMP][ESS] becomes [WPA-PSK][WPA2-PSK][ESS] and then
	 * [WPA/WPA2-PSK]. Null gives UNKOWN, and a lone [ESS] in any case gives [OPEN].
	 */
	public static String normalizeSecurity(String security) {
		String ret;
		if (security == null) {
			ret = "UNKOWN";	
		} else {
			security = security.replace("-CCMP", "").replace("-TKIP", "").
					replace("+CCMP", "").replace("+TKIP", "").
					replace("-preauth", "").
					replace("[WPA-PSK][WPA2-PSK]", "[WPA/WPA2-PSK]").
					replace("[WPA-EAP][WPA2-EAP]", "[WPA/WPA2-EAP]");
			if(security.equalsIgnoreCase("[ESS]")) {
				ret = "[OPEN]";
			} else {
				if(EmptyUtil.isEmpty(security)) {
					ret = "[OPEN]";
				} else {
					ret = security.replace("[ESS]", "");
				}
			}
		}
		
		return ret;
	}
	
	public WifiNetwork() {
		
	}
	/**
	 * Re-normalizing a copied authMode leaves outputs such as [WPA/WPA2-PSK] or [OPEN] unchanged,
	 * and the source's ssid and bssid must be non-null.
	 */
	public WifiNetwork(WifiNetwork network){
		ssid = new String(network.ssid);
		bssid = new String(network.bssid.toUpperCase());
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(bssid);
		vendor = extra.name;
		vendorType = extra.port;
		authMode = normalizeSecurity(network.authMode); 
		level = network.level;
		frequency = network.frequency;
	}
	
	public WifiNetwork(WifiNetwork network, final String bandMsg){
		ssid = new String(network.ssid);
		bssid = new String(network.bssid.toUpperCase());
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(bssid);
		vendor = extra.name;
		vendorType = extra.port;
		authMode = normalizeSecurity(network.authMode); 
		level = network.level;
		frequency = network.frequency;
	}
	
	public WifiNetwork(ScanResult scanResult) {
		ssid = new String(scanResult.SSID);
		// Upper-casing before the lookup keeps vendor keys in one case; SSID and BSSID must be
		// non-null for new String.
		bssid = new String(scanResult.BSSID.toUpperCase());
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(bssid);
		vendor = extra.name;
		vendorType = extra.port;
		authMode = normalizeSecurity(scanResult.capabilities);
		level = scanResult.level;
		frequency = scanResult.frequency;
	}
	
	public WifiNetwork(ScanResult result, final String bandMsg) {
		ssid = new String(result.SSID);
		bssid = new String(result.BSSID.toUpperCase());
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(bssid);
		vendor = extra.name;
		vendorType = extra.port;
		authMode = normalizeSecurity(result.capabilities);
		level = result.level;
		frequency = result.frequency;
	}

	/**
	 * Keeps bssid, vendor and vendorType, so the vendor data stays tied to the BSSID set at
	 * construction.
	 */
	public void updateFrom(ScanResult result) {
		ssid = new String(result.SSID);
		authMode = normalizeSecurity(result.capabilities);
		level = result.level;
		frequency = result.frequency;
	}
}
