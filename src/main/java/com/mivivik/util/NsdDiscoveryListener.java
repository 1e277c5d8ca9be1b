/*
 * Receives the discovery callbacks set up by NetBiosClient.probeNsd and only logs them under the
 * NetBIOS tag. The start, stop and failure callbacks log an empty message, without the service
 * type or error code.
 */
package com.mivivik.util;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

class NsdDiscoveryListener implements NsdManager.DiscoveryListener
{
    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode)
    {
        Logger.info(NetBiosClient.TAG, "");
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode)
    {
        Logger.info(NetBiosClient.TAG, "");
    }

    @Override
    public void onDiscoveryStarted(String serviceType)
    {
        Logger.info(NetBiosClient.TAG, "");
    }

    @Override
    public void onDiscoveryStopped(String serviceType)
    {
        Logger.info(NetBiosClient.TAG, "");
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo)
    {
        // Found and lost services are logged as the service info's text.
        Logger.info(NetBiosClient.TAG, "" + serviceInfo);
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo)
    {
        Logger.info(NetBiosClient.TAG, "" + serviceInfo);
    }
}
