/*
 * Mutable Wi-Fi flags and connected-AP details that WifiManagerHelper shares by reference with its
 * scanner.
 */
package com.mivivik.module.wifi;

public class WifiStatus {
	public boolean wifiEnabled;
    public boolean connected;
    public boolean needsRefresh;
    public WifiApInfo apInfo;
    
    public WifiStatus() {
    	wifiEnabled = false;
        connected = false;
        needsRefresh = false;
    }
}
