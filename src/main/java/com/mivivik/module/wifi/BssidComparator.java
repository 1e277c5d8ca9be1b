/*
 * Orders WifiNetwork objects by BSSID, ignoring letter case, for the scanner's BSSID-sorted list;
 * compare casts both raw Object arguments to WifiNetwork before comparing them.
 */
package com.mivivik.module.wifi;

import java.util.Comparator;

class BssidComparator
    implements Comparator
{

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByBssid((WifiNetwork)obj, (WifiNetwork)obj1);
    }

    public int compareByBssid(WifiNetwork wifinetwork, WifiNetwork wifinetwork1)
    {
        return wifinetwork.bssid.compareToIgnoreCase(wifinetwork1.bssid);
    }

    final WifiChannelScanner owner;

    BssidComparator(WifiChannelScanner wifichannelscanner)
    {
        owner = wifichannelscanner;
    }
}
