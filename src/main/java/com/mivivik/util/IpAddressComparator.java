/*
 * Orders DeviceInfo objects by the number after the last dot of their ip field, so a sorted list
 * puts .2 before .10 instead of using text order.
 */
package com.mivivik.util;

import java.util.Comparator;

import com.mivivik.net.DeviceInfo;

class IpAddressComparator implements Comparator {
    final LanDeviceSearcher owner;
	  
    IpAddressComparator( LanDeviceSearcher owner) {
      this.owner = owner;
    }
  
    @Override
    public int compare(Object arg0, Object arg1) {
        DeviceInfo s1  = (DeviceInfo) arg0;
        DeviceInfo s2  = (DeviceInfo) arg1;
      return compareLastOctet(s1, s2);
    }
    
    public int compareLastOctet(DeviceInfo s1, DeviceInfo s2){
        int rtnValue = 0;
        try{
              rtnValue = parseLastOctet(s1.ip) - 
            parseLastOctet(s2.ip);
        }catch(Exception e){
            
        }
        return rtnValue;
    }
    
    private int parseLastOctet(String ip){
        String[] a = ip.split("\\.");
        return Integer.parseInt(a[3]);
    }
  }
