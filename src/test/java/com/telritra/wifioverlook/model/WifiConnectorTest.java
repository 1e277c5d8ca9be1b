/*
 * Builds WifiConfigurations through WifiConnector for an EAP network and for WEP keys of several
 * forms, and checks the WEP password hint. Networks are plain WifiNetwork objects whose authMode
 * holds the capabilities string.
 */
package com.telritra.wifioverlook.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;

import com.mivivik.module.wifi.WifiNetwork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The configurations the connect dialog hands to WifiManager for the secured kinds not in the scan list. */
@RunWith(RobolectricTestRunner.class)
public class WifiConnectorTest {

	private static WifiNetwork network(String authMode) {
		WifiNetwork network = new WifiNetwork();
		network.ssid = "Lab";
		network.bssid = "00:11:22:33:44:55";
		network.authMode = authMode;
		return network;
	}

	@Test
	public void eapIsPeapThroughTheEnterpriseConfigAndWepTakesHexKeysUnquoted() {
		WifiConnector connector = new WifiConnector(RuntimeEnvironment.getApplication());
		WifiConfiguration eap = connector.createWifiConfiguration(network("[WPA2-EAP]"), "alice", "secret");
		// An EAP network gets WPA_EAP key management, PEAP as the method and the user name as the
		// identity.
		assertTrue(eap.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP));
		assertEquals(WifiEnterpriseConfig.Eap.PEAP, eap.enterpriseConfig.getEapMethod());
		assertEquals("alice", eap.enterpriseConfig.getIdentity());

		// 64 hex digits.
		String hex = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
		// A 64-digit hex key is kept unquoted.
		assertEquals(hex, connector.createWifiConfiguration(network("[WEP]"), null, hex).wepKeys[0]);
		// 10 and 26 hex digits, the WEP-40 and WEP-104 lengths, are also taken as hex and left
		// unquoted.
		assertEquals("0123456789", connector.createWifiConfiguration(network("[WEP]"), null, "0123456789").wepKeys[0]);
		assertEquals(hex.substring(0, 26), connector.createWifiConfiguration(network("[WEP]"), null, hex.substring(0, 26)).wepKeys[0]);
		// Five characters that are not a hex key are quoted as an ASCII key.
		assertEquals("\"abcde\"", connector.createWifiConfiguration(network("[WEP]"), null, "abcde").wepKeys[0]);
		// WEP needs 5 characters
		assertEquals(RuntimeEnvironment.getApplication().getString(com.telritra.wifioverlook.R.string.hint_wep),
				connector.getPasswordHint("abcd", network("[WEP]")));
	}
}
