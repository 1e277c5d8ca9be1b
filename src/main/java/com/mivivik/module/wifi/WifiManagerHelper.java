/*
 * Keeps one WifiStatus object current from the platform WifiManager and tells the rest of the app
 * about changes. The constructor reads the present state through initWifiInfo, then hands that
 * same WifiStatus to a WifiChannelScanner, so both see every update. After registerReceiver, a
 * BroadcastReceiver handles Wi-Fi on/off, connection, RSSI and scan-result broadcasts: it updates
 * the shared flags and the connected AP's WifiApInfo, posts EVENT_ codes through
 * BaseApplication.sendMessage, and passes scan results to the scanner on a separate thread.
 * getInstance keeps one lazily created instance for callers that share it.
 */
package com.mivivik.module.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.mivivik.app.BaseApplication;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.Logger;

import java.util.List;

public class WifiManagerHelper {
    private static final String TAG = WifiManagerHelper.class.getSimpleName();
    
	/**
	 * Consecutive codes identifying the messages this class posts through
	 * BaseApplication.sendMessage.
	 */
	public static final int EVENT_WIFI_STATE = 286327041;
	public static final int EVENT_RSSI_CHANGED = 286327042;
	public static final int EVENT_SCAN_RESULTS = 286327043;
	public static final int EVENT_WIFI_CONNECTING = 286327044;
	public static final int EVENT_WIFI_CONNECTED = 286327045;
	public static final int EVENT_WIFI_DISCONNECTED = 286327046;
	public static final int EVENT_WIFI_CONNECT_FAILED = 286327047;

	private Context 				context;
    private WifiManager 			wifiManager;
    private WifiStateReceiver 		wifiStateReceiver = null;
    private WifiChannelScanner 		scanManager;
    /**
     * Device MAC as reported by WifiInfo, read in initWifiInfo and again on each connect
     * broadcast; null until a WifiInfo has been read.
     */
    private String                  macAddress;
    /**
     * Created once by initWifiInfo and never replaced, so the scanner and the receiver always work
     * on the same instance.
     */
    private WifiStatus              wifiStatus;
    private static WifiManagerHelper instance;
    
    public WifiManagerHelper(Context context) {
        this.context = context;
        
        // initWifiInfo must run before the scanner is built, because the scanner is handed
        // wifiStatus, which initWifiInfo creates.
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        initWifiInfo();
        scanManager = new WifiChannelScanner(wifiManager, wifiStatus);
    }
    
    public String getMacAddress() {
		return macAddress;
	}
    
	public WifiChannelScanner getScanManager() {
		return scanManager;
	}

	public WifiStatus getWifiStatus() {
		return wifiStatus;
	}
	
	public WifiManager getWifiManager() {
		return wifiManager;
	}
	
	
	public static WifiManagerHelper getInstance(Context context) {
		// Only the context from the first call is kept; later calls ignore their argument and
		// return that instance.
		if (instance == null) {
			instance = new WifiManagerHelper(context);
		}
		return instance;
	}

    public void registerReceiver() {
    	// The null check turns repeated calls into no-ops, so at most one receiver is registered
    	// until unregisterReceiver clears the field.
    	if(wifiStateReceiver == null) {
    		wifiStateReceiver = new WifiStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            context.registerReceiver(wifiStateReceiver, filter);
    	}
    }
    
    public void unregisterReceiver() {
        // Expects a prior registerReceiver; clearing the field lets a later registerReceiver
        // register a fresh receiver.
        context.unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
    }
    
	/**
	 * Runs scanner processing on its own thread, so handleScanResults does not execute inside
	 * onReceive, which for a receiver registered through Context.registerReceiver without a
	 * handler runs on the main thread.
	 */
	class ScanResultThread extends Thread{
		List<ScanResult> scanResults;
		
		public ScanResultThread(List<ScanResult> vScanResults) {
			scanResults = vScanResults;
		}
		
		@Override
		public void run() {
			// 做与WiFi扫描相关的数据处理
			scanManager.handleScanResults(scanResults);
		}
	}
	
    class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        	String action = intent.getAction();
        	Logger.verbose(TAG, "action : " + action);
        	
        	assert wifiManager != null;
        	if(action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
        		// A missing extra reads as WIFI_STATE_UNKNOWN; every state other than
        		// WIFI_STATE_ENABLED, including enabling and disabling, is handled as off.
        		int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        		Logger.error(TAG,"state : \t" + state);

        		// 是否打开WiFi
        		if(state == WifiManager.WIFI_STATE_ENABLED) {    		
        			wifiStatus.wifiEnabled = true;
        			
        			// A scan is started right after Wi-Fi turns on.
        			scanManager.startScan(false);
        		} else { 
        			wifiStatus.wifiEnabled = false;
        			// Turning off clears connected, but apInfo stays as it is until a network
        			// disconnect broadcast clears it.
        			wifiStatus.connected = false;
        		}
        		wifiStatus.needsRefresh = false;
                
        		// 将WiFi状态变化的消息发送出去
                BaseApplication.getInstance().sendMessage(EVENT_WIFI_STATE);    		
        	} else if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
        		NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        		// On connect, EVENT_WIFI_CONNECTED is posted before wifiStatus is filled in, and
        		// EVENT_WIFI_STATE is posted after the fields are set.
        		if(info.isConnected()) {
        			BaseApplication.getInstance().sendMessage(EVENT_WIFI_CONNECTED);
        			
        			Logger.verbose(TAG, "<File: " + TAG + "  Func: onReceive> NetworkInfo is connected. ");
        			
        			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        			// apInfo is created if missing, so apConInfo below is never null and only
        			// wifiInfo decides whether the AP fields are refreshed.
        			if (wifiStatus.apInfo == null) {
        				wifiStatus.apInfo = new WifiApInfo();
        			}
                    
                    if (wifiInfo != null) {
                        macAddress = wifiInfo.getMacAddress();
                    }
                    
                    wifiStatus.connected = true;
                    wifiStatus.needsRefresh = false;

        			WifiApInfo apConInfo = wifiStatus.apInfo;
                    Logger.error(TAG, "<File: " + TAG + "  Func: onReceive> ApConnectionInfo : " + apConInfo + "  WifiInfo : " + wifiInfo);
                    

        			if ((apConInfo != null) && (wifiInfo != null)) {
        				Logger.error(TAG, "<File: " + TAG + "  Func: onReceive> " + apConInfo.ssid + "  : " + wifiInfo.getSSID()
        						+ " : " + wifiInfo.getHiddenSSID());
                            
        				// 获取并设置SSID名称，去掉SSID前后双引号
        				String ssid = wifiInfo.getSSID();//SSID 名称
        				if (ssid == null) {
        					apConInfo.ssid = "<none>";
        				} else {
        					// WifiInfo.getSSID wraps a UTF-8 name in double quotes; removing every
        					// quote character turns "Home" into Home.
        					ssid = ssid.replaceAll("\"", "");
        					apConInfo.ssid = ssid;
        				}
        				// 获取AP的Mac地址并将其转换为大写Mac地址，以便统一显示
        				String macStr = wifiInfo.getBSSID();//MAC地址
        				// 每个接入的无线AP都有一个唯一的MAC地址，MAC地址将无线网卡和无线AP联系起来
        				if(macStr == null) {
        					// A null BSSID leaves onReceive here, after connected is already true
        					// but before the vendor, link and DHCP fields and the final
        					// EVENT_WIFI_STATE message.
        					return;
        				}
        				// Stored in uppercase; the scan-result match further down compares
        				// ignoring case.
        				apConInfo.bssid = macStr.toUpperCase();
                            
        				// 获取MAC厂商信息
        		        ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(apConInfo.bssid);
        				apConInfo.company = extra.name;
        				apConInfo.linkQuality = extra.port;
        				apConInfo.alias = extra.description;
        		        
        				// RSSI信号强度
        		        apConInfo.signalLevel = wifiInfo.getRssi();//信号强度 
                        
        				// 连接速度，以Mbps为单位
        				apConInfo.linkSpeed = wifiInfo.getLinkSpeed();//连接速度，单位是Mbps 
        				        				
        				apConInfo.macAddress = wifiInfo.getMacAddress();//手机本身的MAC地址
        				
        				// 获取认证方式
        				int netId = wifiInfo.getNetworkId();
        				// A networkId of -1 means the connection has no saved configuration, so
        				// the lookup is skipped and dhcp and authMode keep whatever they held.
        				if (netId != -1) {
        				    WifiConfiguration config = getConfiguredNetwork(netId);
        				    // dhcp becomes true only when the saved configuration's IP assignment
        				    // is DHCP; when no configuration matches netId, both fields stay
        				    // unchanged and only a log line is written.
        				    if (config != null && Build.VERSION.SDK_INT >= 14){
        				        apConInfo.dhcp = config.getIpAssignment() == android.net.IpConfiguration.IpAssignment.DHCP;
        				        apConInfo.authMode = config.getAuthType();
        				    }else
        				    {
        				        Logger.info(TAG, "<File: " + TAG + "  Func: onReceive> " + "config is null.");
        				    }
        				}
        			}
                    
                    // 获取一些本地IP地址信息
                    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();//DHCP信息 
                    // Without DhcpInfo the address fields keep their previous values; each int
                    // address is converted by intToInetAddress, lowest byte first.
                    if (dhcpInfo != null) {
                        apConInfo.localIp = WifiFormatUtils.intToInetAddress(dhcpInfo.ipAddress).getHostAddress();// IP地址
                        apConInfo.subnetMask = WifiFormatUtils.intToInetAddress(dhcpInfo.netmask).getHostAddress();
                        apConInfo.gateway = WifiFormatUtils.intToInetAddress(dhcpInfo.gateway).getHostAddress();
                        apConInfo.unusedGateway = WifiFormatUtils.intToInetAddress(dhcpInfo.serverAddress).getHostAddress();
                        apConInfo.dns1 = WifiFormatUtils.intToInetAddress(dhcpInfo.dns1).getHostAddress();
                        apConInfo.dns2 = WifiFormatUtils.intToInetAddress(dhcpInfo.dns2).getHostAddress();
                    }
                    
				    Logger.error(TAG, "SSID:" + wifiStatus.apInfo.ssid + " , BSSID:" + wifiStatus.apInfo.bssid + " , signalLevel:" +  wifiStatus.apInfo.signalLevel + " , authMode:" + wifiStatus.apInfo.authMode + " , Company:" + wifiStatus.apInfo.company +  " , Speed:" + wifiStatus.apInfo.linkSpeed  + " , LocalMac:" + wifiStatus.apInfo.macAddress + " , isDhcp:" +  wifiStatus.apInfo.dhcp + " , IP:" + wifiStatus.apInfo.localIp + " , NetMask:" + wifiStatus.apInfo.subnetMask  + " , GateWay:" + wifiStatus.apInfo.gateway + " , DNS1:" + wifiStatus.apInfo.dns1 + " , DNS2:" + wifiStatus.apInfo.dns2);
                    
        		} else {//get connection lost
        			// Any NetworkInfo that is not connected, including connecting states, counts
        			// as a disconnect; dropping apInfo makes later RSSI and scan broadcasts skip
        			// AP updates until the next connect.
        			BaseApplication.getInstance().sendMessage(EVENT_WIFI_DISCONNECTED);
        			Logger.warn(TAG, "<File: " + TAG + "  Func: onReceive> " + "NetworkInfo is disconnected. ");
                    
                    wifiStatus.connected = false;
                    wifiStatus.needsRefresh = false;
                    wifiStatus.apInfo = null;
        		}
                
        		// Posted after both branches, except when the null-BSSID return above skips it.
        		BaseApplication.getInstance().sendMessage(EVENT_WIFI_STATE);
        	} else if(action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
        	    List<ScanResult> scanResults = wifiManager.getScanResults();
                
                // 更新当前连接的AP信道；
                if (wifiStatus.apInfo != null) {
                    // channel holds the matching ScanResult frequency and is set only while it is
                    // still 0, whereas the signal level is overwritten on every match.
                    for (ScanResult result : scanResults) {
                        if (result.BSSID.equalsIgnoreCase(wifiStatus.apInfo.bssid)) {
                            if (wifiStatus.apInfo.channel == 0) {
                                wifiStatus.apInfo.channel = result.frequency;
                            }
                            
                            wifiStatus.apInfo.signalLevel = result.level;
                        }
                    }
                }
        	    
        		// Every scan-results broadcast starts a separate thread, even when no AP is
        		// connected.
        		new ScanResultThread(scanResults).start();
        	} else if(action.equals(WifiManager.RSSI_CHANGED_ACTION)) {
                // A missing extra reads as -200, and that value is stored and reported like a real
                // reading.
                int newSignal = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -200);
                Logger.error(TAG, "<File: " + TAG + "  Func: onReceive> newSignal : " + newSignal);
                
                if (wifiStatus.apInfo != null) { 
                	wifiStatus.apInfo.signalLevel = newSignal;
                } else {
                    Logger.warn(TAG, "<File: " + TAG + "  Func: onReceive> wStatus.apConInfo is null.");
                }
                	
				// Posted even when there was no AP info to update.
				BaseApplication.getInstance().sendMessage(EVENT_RSSI_CHANGED);
			} else {
				Logger.warn(TAG, "<Func: onReceive> no corresponding code to handle this broadcast");	
			}
        }    	
    }

    /**
     * 根据networkId获取已保存的网络配置，找不到时返回null
     */
    private WifiConfiguration getConfiguredNetwork(int netId) {
        // Linear search returning the first saved configuration whose networkId matches, or null
        // when none does.
        WifiConfiguration cfg = null;
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration config : configs) {
            if (config.networkId == netId) {
                cfg = config;
                break;
            }
        }
        
        return cfg;
    }
    
    /**
     * Returns -1 if wifiStatus already exists, otherwise 0 on every path, whether Wi-Fi is off,
     * not connected or connected; only the connected path fills apInfo and sets connected.
     */
    public int initWifiInfo() {
		Logger.verbose(TAG, "<func: initWifiInfo> enter.");

		if (wifiStatus != null) {
			Logger.verbose(TAG, "<func: initWifiInfo> wifiStatus is already inited, just return.");
			return -1;
		}
		
		wifiStatus = new WifiStatus();

		// 判断WiFi是否打开
		if (!wifiManager.isWifiEnabled()) {
			// With Wi-Fi off the method returns before reading the MAC, so macAddress stays null
			// until a connect broadcast.
			wifiStatus.wifiEnabled = false;
			
			return 0;
		} else  {
			wifiStatus.wifiEnabled = true;
		}	

		WifiInfo wInfo = wifiManager.getConnectionInfo();//得到连接信息 
		
		if(wInfo != null) {
			// 获取当前手机的MAC地址
			macAddress = wInfo.getMacAddress();
		}
		
        // 判断WiFi是否连接
		if((wInfo == null) || (wInfo.getSSID() == null) || (wInfo.getBSSID() == null) 
			|| (wInfo.getBSSID().equalsIgnoreCase("00:00:00:00:00:00"))) {
			// No WifiInfo, a null SSID or BSSID, or the all-zero BSSID counts as not connected:
			// connected stays false and apInfo stays null.
			return 0;
		}
		
		// 初始化AP连接信息
        synchronized(wifiStatus) {
        	// wifiStatus was created just above, so apInfo is still null here and is always built.
        	if (wifiStatus.apInfo == null) {
        		wifiStatus.apInfo = new WifiApInfo();

                WifiApInfo apConInfo = wifiStatus.apInfo;
                
                apConInfo.ssid = wInfo.getSSID().replaceAll("\"", "");//SSID 名称
                apConInfo.bssid = wInfo.getBSSID().toUpperCase();

                // 获取MAC厂商信息
                MacDbUtil.getInstance().initDb(false);
                // This lookup follows initDb(false) on the same MacDbUtil instance.
                ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(apConInfo.bssid);
                apConInfo.company = extra.name;
                apConInfo.linkQuality = extra.port; 
                apConInfo.alias = extra.description;
                
                // RSSI信号强度
                apConInfo.signalLevel = wInfo.getRssi();//信号强度 
                
                // 连接速度，以Mbps为单位
                apConInfo.linkSpeed = wInfo.getLinkSpeed();//连接速度，单位是Mbps 
                
                // 获取一些本地IP地址信息
                DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();//DHCP信息 
                // authMode and dhcp get fixed values here instead of values read from the saved
                // configuration; the connect broadcast overwrites them when a configuration is
                // found.
                apConInfo.authMode = 0;
                apConInfo.dhcp = true;
                apConInfo.localIp = WifiFormatUtils.intToInetAddress(dhcpInfo.ipAddress).getHostAddress();// IP地址
                apConInfo.subnetMask = WifiFormatUtils.intToInetAddress(dhcpInfo.netmask).getHostAddress();
                apConInfo.gateway = WifiFormatUtils.intToInetAddress(dhcpInfo.gateway).getHostAddress();
                apConInfo.dns1 = WifiFormatUtils.intToInetAddress(dhcpInfo.dns1).getHostAddress();
                apConInfo.dns2 = WifiFormatUtils.intToInetAddress(dhcpInfo.dns2).getHostAddress();
        	}
        }
        
        // Reached only after a usable SSID and BSSID were seen; the earlier returns leave
        // connected false.
        wifiStatus.connected = true;
        
        return 0;
    }

    public void openWifi() {
        assert wifiManager != null;
        // A change is requested only when Wi-Fi is off; the new state is reported later through
        // WIFI_STATE_CHANGED_ACTION.
        if (!wifiManager.isWifiEnabled()) {
            Logger.info(TAG, "<func: openWifi> has been called, enable wifi.");
            wifiManager.setWifiEnabled(true);
        }
    }
    
    public void closeWifi() {
        assert wifiManager != null;
        
        // Likewise a change is requested only when Wi-Fi is currently on.
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }
}
