/*
 * Builds Android Wi-Fi configurations from scanned networks and drives WifiManager to connect and
 * disconnect. currentNetworkId holds the network this object last added, so a later disconnect can
 * disable exactly that network. Saved passwords live in a DBHelper store keyed by BSSID, fronted
 * by a static map. saveWifiConfig writes the store, fills the map and attaches the record to
 * matching scan results; initWifiConfigOfScanResult checks the map, then the store, for each
 * secured network.
 */
package com.telritra.wifioverlook.model;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telritra.wifioverlook.R;
import com.telritra.wifioverlook.RouterManagerApplication;
import com.telritra.wifioverlook.util.DBHelper;
import com.mivivik.module.wifi.ApBaseInfo;
import com.mivivik.module.wifi.WifiManagerHelper;
import com.mivivik.module.wifi.WifiNetwork;
import com.mivivik.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理连接Wifi
 */
public class WifiConnector {
	private static final String LOG_TAG = "BhuWifiManager";
	private static final boolean DEBUG = true;

	/**
	 * Static and replaced by every constructor call and by applySavedPassword, so it holds the
	 * helper for the most recent context passed to either.
	 */
	private static WifiManagerHelper settingsManager;
	private Context context;

	/**
	 * Wi-Fi Manager
	 */
	private WifiManager wifiManager;

	/**
	 * Maps BSSID to saved record and is shared by all instances; 20 is only the initial capacity,
	 * and the map has no size limit.
	 */
	private static Map<String, ApBaseInfo> passwordCache = new HashMap<String, ApBaseInfo>(
			20);
	/**
	 * Created when the class first loads, from the application instance, so that instance must
	 * exist before this class is used.
	 */
	private static DBHelper passwordStore = new DBHelper(
			RouterManagerApplication.getInstance2());

	/**
	 * -1 means no network is recorded. The connect methods set it from addNetwork, and
	 * disconnectNetwork clears it after disabling that network.
	 */
	public int currentNetworkId = -1;

	/**
	 * 判断是否是开放网络
	 */
	public static boolean isOpenNetwork(String capabilities) {
		// Null counts as not open; otherwise a network is open when none of EAP, WEP or PSK
		// appear, so [ESS] is open and [WPA2-PSK-CCMP][ESS] is not.
		return (!(capabilities == null)) && (!capabilities.contains("EAP"))
				&& (!capabilities.contains("WEP"))
				&& (!capabilities.contains("PSK"));
	}

	public WifiConnector(Context context) {
		this.context = context;
		settingsManager = WifiManagerHelper.getInstance(context);
		wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * authMode must be non-null, and for WEP and PSK so must password, since it is matched against
	 * a pattern. EAP is tested first, so a string containing both EAP and PSK gives an enterprise
	 * configuration.
	 */
	public WifiConfiguration createWifiConfiguration(WifiNetwork network,
			String identity, String password) {

		WifiConfiguration config = new WifiConfiguration();
		String capabilities = network.authMode;

		config.SSID = '"' + network.ssid + '"';
		config.BSSID = network.bssid;

		if (capabilities.contains("EAP")) {
			config.allowedKeyManagement.clear();
			config.allowedKeyManagement
					.set(WifiConfiguration.KeyMgmt.WPA_EAP);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);

			// PEAP with no phase-2 method, CA certificate or client key; only identity and
			// password authenticate.
			config.enterpriseConfig.setEapMethod(WifiEnterpriseConfig.Eap.PEAP);
			config.enterpriseConfig.setPhase2Method(WifiEnterpriseConfig.Phase2.NONE);
			config.enterpriseConfig.setCaCertificate(null);
			config.enterpriseConfig.setClientKeyEntry(null, null);

			config.enterpriseConfig.setIdentity(identity);
			config.enterpriseConfig.setAnonymousIdentity("");
			config.enterpriseConfig.setPassword(password);
		} else if (capabilities.contains("WEP")) {
			config.allowedKeyManagement.clear();
			config.allowedKeyManagement
					.set(WifiConfiguration.KeyMgmt.NONE);
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.OPEN);
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.SHARED);
			// A key of 10, 26 or 64 hex digits is stored raw, and anything else is quoted as text:
			// 1234567890 stays bare, while abcde becomes "abcde".
			if (password.matches("[0-9A-Fa-f]{10}|[0-9A-Fa-f]{26}|[0-9A-Fa-f]{64}")) {
				config.wepKeys[0] = password;
			} else {
				config.wepKeys[0] = '"' + password + '"';
			}
			config.wepTxKeyIndex = 0;
		} else if (capabilities.contains("PSK")) {
			config.allowedKeyManagement.clear();
			config.allowedKeyManagement
					.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			config.preSharedKey = '"' + password + '"';

			// Exactly 64 hex digits is used as a raw key; any other password is quoted as a
			// passphrase.
			if (password.matches("[0-9A-Fa-f]{64}")) {
				config.preSharedKey = password;
			} else {
				config.preSharedKey = '"' + password + '"';
			}
		} else {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}

        Logger.info("XYZ",config.toString());
		return config;
	}

	/**
	 * connect the network with this configuration.
	 *
	 * @param config
	 * @return reassociate result.
	 */
	public boolean connectNetwork(WifiConfiguration config) {
		// disconnect first.
		disconnectNetwork();

		// add new config to wifi manager and enable it.
		int netId = wifiManager.addNetwork(config);
		// addNetwork returns -1 on failure, which leaves currentNetworkId at -1.
		this.currentNetworkId = netId;
		Logger.info(LOG_TAG, "connectNetwork.   netId : " + netId);
		// true disables all other configured networks. This result is only logged; the method
		// returns reassociate's result.
		boolean result = wifiManager.enableNetwork(netId, true);
		Logger.error(
				LOG_TAG,
				"<File: BhuWifiManager  Func: connectNetwork> connectNetwork.  enableNetwork : "
						+ result + "  id : " + netId);
		wifiManager.saveConfiguration();
		result = wifiManager.reassociate();

		return result;
	}

	/**
	 * Same steps as connectNetwork, without the prior disconnect, and ends with reconnect instead
	 * of reassociate.
	 */
	public boolean reconnectNetwork(WifiConfiguration config) {

		// add new config to wifi manager and enable it.
		int netId = wifiManager.addNetwork(config);
		this.currentNetworkId = netId;
		Logger.info(LOG_TAG, "connectNetwork.   netId : " + netId);
		boolean result = wifiManager.enableNetwork(netId, true);
		Logger.error(
				LOG_TAG,
				"<File: BhuWifiManager  Func: connectNetwork> connectNetwork.  enableNetwork : "
						+ result + "  id : " + netId);
		wifiManager.saveConfiguration();
		result = wifiManager.reconnect();

		return result;
	}

	/**
	 * 断开网络
	 * 
	 * @return 断开结果
	 */
	public boolean disconnectNetwork() {
		boolean result;
		Logger.info(LOG_TAG, "disconnectNetwork.  currNetworkId : "
				+ currentNetworkId);
		// If disconnect fails, nothing is disabled and currentNetworkId is kept.
		if (!(result = wifiManager.disconnect())) {
			Logger.warn(LOG_TAG, "disconnect failed. ");
			return result;
		}

		// disable network.
		if (currentNetworkId != -1) {
			// Prefers the network this object added. Clearing the id afterwards makes a second
			// call use the connection-info branch.
			result = wifiManager.disableNetwork(currentNetworkId);
			currentNetworkId = -1;
			return result;
		}

		// Otherwise disables the network WifiInfo reports, or, when there is none, every
		// configured network.
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		if (wifiInfo != null) {
			int wifiNetworkId = wifiInfo.getNetworkId();
			if (wifiNetworkId != -1) {
				result = wifiManager.disableNetwork(wifiNetworkId);
				return result;
			}
		}
		result = disableAllNetworks();

		return result;
	}

	/**
	 * Disable all configured networks.
	 * 
	 * @return true or false.
	 */
	public boolean disableAllNetworks() {
		// get configuration list from wifi manager.
		List<WifiConfiguration> configList = wifiManager
				.getConfiguredNetworks();
		// A null list returns false; an empty list returns true without changing anything.
		if (configList != null) {
			Logger.info(LOG_TAG, "disableAllNetworks.  size : "
					+ configList.size());

			// Stops at the first failure and returns false, leaving earlier networks in the list
			// disabled and saved.
			for (WifiConfiguration cfg : configList) {
				if (cfg.status == WifiConfiguration.Status.DISABLED) {
					continue;
				}
				if (cfg.status == WifiConfiguration.Status.CURRENT) {
					// disconnect wireless network.
					if (!wifiManager.disconnect()) {
						Logger.debug(
								LOG_TAG,
								"<File: BhuWifiManager  Func: disableAllNetworks> disconnect failed.  networkId : "
										+ cfg.networkId);
						return false;
					}
				}

				// disable network and save configuration.
				if (!wifiManager.disableNetwork(cfg.networkId)) {
					Logger.debug(
							LOG_TAG,
							"<File: BhuWifiManager  Func: disableAllNetworks> disableNetwork failed.  networkId : "
									+ cfg.networkId);
					return false;
				}
				wifiManager.saveConfiguration();
			}

			return true;
		} else {
			Logger.warn(LOG_TAG, "configList == null ");
		}

		return false;
	}

	/**
	 * Checks WEP, then PSK, then EAP, where createWifiConfiguration checks EAP first; open
	 * networks get an empty string.
	 */
	public String getSecurityHint(WifiNetwork chooseNetwork) {
		String securityHint = "";
		if (chooseNetwork.authMode.contains("WEP")) {
			securityHint = context.getString(com.telritra.wifioverlook.R.string.hint_wep);
		} else if (chooseNetwork.authMode.contains("PSK")) {
			securityHint = context.getString(com.telritra.wifioverlook.R.string.hint_psk);
		} else if (chooseNetwork.authMode.contains("EAP")) {
			securityHint = context.getString(com.telritra.wifioverlook.R.string.hint_eap_pwd);
		}

		return securityHint;
	}

	/**
	 * Returns a hint when the password is too short for the network type, or null when it is long
	 * enough: EAP needs 1 character, WEP 5 and PSK 8. On a PSK network, 1234567 gets the hint and
	 * 12345678 gets null; open networks get null. connectPassword must be non-null.
	 */
	public String getPasswordHint(String connectPassword,
			WifiNetwork chooseNetwork) {
		if ((chooseNetwork.authMode.contains("EAP"))
				&& (connectPassword.length() == 0)) {
			return context.getString(com.telritra.wifioverlook.R.string.hint_eap_pwd);
		} else if ((chooseNetwork.authMode.contains("WEP"))
				&& (connectPassword.length() < 5)) {
			return context.getString(com.telritra.wifioverlook.R.string.hint_wep);
		} else if ((chooseNetwork.authMode.contains("PSK"))
				&& (connectPassword.length() < 8)) {
			return context.getString(com.telritra.wifioverlook.R.string.hint_psk);
		}

		return null;

	}
	
	/**
	 * Only secured networks are looked up. The exact BSSID string is tried in passwordCache, then
	 * in passwordStore, and a store hit is cached. When neither source has a record,
	 * network.security is left unchanged.
	 */
	public static void initWifiConfigOfScanResult(WifiNetwork network) {
        // Extra logging for BSSIDs containing this fragment; the password is masked.
        if (network.bssid.toUpperCase().contains("DD:34")) {
            Logger.info(LOG_TAG, "<func: initWifiConfigOfScanResult> before bssid : " + network.bssid.toUpperCase());
        }
        if(!isOpenNetwork(network.authMode))
        {
            if (network.bssid.toUpperCase().contains("DD:34")) {
                Logger.info(LOG_TAG, "<func: initWifiConfigOfScanResult> after bssid : " + network.bssid.toUpperCase());
            }
            ApBaseInfo connectPassword = passwordCache.get(network.bssid);
            if (network.bssid.toUpperCase().contains("DD:34")) {
                if (connectPassword == null) {
                    Logger.info(LOG_TAG, "<func: initWifiConfigOfScanResult> connectPassword : null.");
                } else {
                    Logger.info(LOG_TAG, "<func: initWifiConfigOfScanResult> connectPassword :******");
                }
            }
            if (connectPassword == null) {
                ApBaseInfo wifiInfo = passwordStore.getWifiConfigByMac(network.bssid);
                if (wifiInfo != null) {
                    network.security = wifiInfo;
                    passwordCache.put(network.bssid, wifiInfo);
                }
            } else {
                network.security = connectPassword;
            }
        }
    }
	
	
	/**
	 * Appends the first match of EAP, WEP or PSK to the BSSID; an open network's key is the bare
	 * BSSID.
	 */
	public static String getWifiConfigKey(WifiNetwork network) {
		String result = network.bssid;

		if (network.authMode.contains("EAP")) {
			result = result + "EAP";
		} else if (network.authMode.contains("WEP")) {
			result = result + "WEP";
		} else if (network.authMode.contains("PSK")) {
			result = result + "PSK";
		} else {
			Logger.debug(
					LOG_TAG,
					"<File: BhuWifiManager  Func: getWifiConfigKey>  capabilities  : "
							+ network.authMode);
		}

		return result;
	}
	
	/**
	 * The cache and scan results are updated only when saveWifiRecord returns true; on failure
	 * both stay unchanged. The password is kept in the record's extra field.
	 */
	public static void saveWifiConfig(Context context, String address, String label, String password) {
        ApBaseInfo info = new ApBaseInfo(address);
        info.label = label;
        info.extra = password;
        if (passwordStore.saveWifiRecord(info)) {
            passwordCache.put(address, info);
            applySavedPassword(context, address);
            Logger.error(LOG_TAG, "<File: BhuWifiManager  Func: saveWifiConfig> BSSID : " + info.address
                    + "  password : ******");
        } else {
            Logger.error(LOG_TAG, "<File: BhuWifiManager  Func: saveWifiConfig> save password failed.");
        }
    }
	
	/**
	 * Rebinds the static settingsManager, then refreshes each filtered scan result whose BSSID
	 * matches ignoring case. The cache read inside uses the exact string, so a case difference
	 * falls through to passwordStore.
	 */
	private static void applySavedPassword(Context context, String address) {
        settingsManager = WifiManagerHelper.getInstance(context);
        List<WifiNetwork> networkList = settingsManager.getScanManager().getFilteredResults(12);
        for (WifiNetwork info : networkList) {
            if (info.bssid.equalsIgnoreCase(address)) {
                initWifiConfigOfScanResult(info);
            }
        }
    }
}
