/*
 * Orders WifiNetwork objects by SSID, ignoring letter case, for the scanner's SSID-sorted list;
 * compare casts both raw Object arguments to WifiNetwork before comparing them.
 */
package com.mivivik.module.wifi;

import java.util.Comparator;

class SsidComparator
    implements Comparator
{

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareBySsid((WifiNetwork)obj, (WifiNetwork)obj1);
    }

    public int compareBySsid(WifiNetwork wifinetwork, WifiNetwork wifinetwork1)
    {
        return wifinetwork.ssid.compareToIgnoreCase(wifinetwork1.ssid);
    }

    final WifiChannelScanner owner;

    SsidComparator(WifiChannelScanner wifichannelscanner)
    {
        owner = wifichannelscanner;
    }
}
