/*
 * Orders WifiNetwork objects from strongest to weakest level by subtracting the first level from
 * the second, so a network at -40 sorts before one at -70.
 */
package com.mivivik.module.wifi;

import java.util.Comparator;

class SignalComparator
    implements Comparator
{

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareBySignal((WifiNetwork)obj, (WifiNetwork)obj1);
    }

    public int compareBySignal(WifiNetwork wifinetwork, WifiNetwork wifinetwork1)
    {
        return wifinetwork1.level - wifinetwork.level;
    }

    final WifiChannelScanner owner;

    SignalComparator(WifiChannelScanner wifichannelscanner)
    {
        owner = wifichannelscanner;
    }
}
