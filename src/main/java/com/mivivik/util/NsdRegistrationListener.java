/*
 * Receives the registration callbacks for the service that NetBiosClient.probeNsd registers and
 * only logs each one's service info under the NetBIOS tag. Error codes from failed registration or
 * unregistration are not written.
 */
package com.mivivik.util;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

class NsdRegistrationListener implements NsdManager.RegistrationListener
{
   @Override
   public void onServiceRegistered(NsdServiceInfo NsdServiceInfo)
   {
       Logger.info(NetBiosClient.TAG, "" + NsdServiceInfo);
   }

   @Override
   public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode)
   {
       Logger.info(NetBiosClient.TAG, ""+serviceInfo);
   }

   @Override
   public void onServiceUnregistered(NsdServiceInfo serviceInfo)
   {
       Logger.info(NetBiosClient.TAG, ""+serviceInfo);
   }

   @Override
   public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode)
   {
       Logger.info(NetBiosClient.TAG, ""+serviceInfo);
   }
}
