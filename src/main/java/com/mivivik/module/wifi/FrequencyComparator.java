/*
 * Orders WifiNetwork objects by ascending frequency by subtracting the second frequency from the
 * first, which gives the scanner's channel-sorted list its order after casting both raw arguments.
 */
package com.mivivik.module.wifi;

import java.util.Comparator;

class FrequencyComparator
    implements Comparator
{

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByFrequency((WifiNetwork)obj, (WifiNetwork)obj1);
    }

    public int compareByFrequency(WifiNetwork wifinetwork, WifiNetwork wifinetwork1)
    {
        return wifinetwork.frequency - wifinetwork1.frequency;
    }

    final WifiChannelScanner owner;

    FrequencyComparator(WifiChannelScanner wifichannelscanner)
    {
        owner = wifichannelscanner;
    }
}
