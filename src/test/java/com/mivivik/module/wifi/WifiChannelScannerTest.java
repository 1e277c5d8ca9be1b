/*
 * Feeds hand-built ScanResult lists straight into WifiChannelScanner.handleScanResults, then reads
 * back the filtered networks, the per-channel scores and the recommended 2.4 GHz and 5 GHz
 * channels. Each test builds its scanner on Robolectric's WifiManager and sets the fast scan
 * interval before any results are delivered.
 */
package com.mivivik.module.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Channel scores: networks on a channel cost 8/6/4 by signal, those up to 3 channels away 4/3/2. */
@RunWith(RobolectricTestRunner.class)
public class WifiChannelScannerTest {

	/**
	 * Every network is WPA2 with an SSID derived from its BSSID, so the two case variants below
	 * also differ in SSID and can only be merged by BSSID.
	 */
	private static ScanResult ap(String bssid, int frequency, int level) {
		ScanResult result = new ScanResult();
		result.BSSID = bssid;
		result.SSID = "net-" + bssid;
		result.frequency = frequency;
		result.level = level;
		result.capabilities = "[WPA2-PSK-CCMP][ESS]";
		return result;
	}

	@Test
	public void channelsNearStrongNetworksScoreLower() {
		Context app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiChannelScanner scanner = new WifiChannelScanner(wifi, new WifiStatus());
		scanner.setScanInterval(WifiChannelScanner.FAST_SCAN_INTERVAL);
		List<ScanResult> results = new ArrayList<ScanResult>();
		results.add(ap("00:11:22:33:44:01", 2437, -45));
		results.add(ap("00:11:22:33:44:02", 2437, -70));
		// duplicate BSSID in another case and the all-zero BSSID are dropped
		results.add(ap("00:11:22:33:44:0a", 2437, -45));
		results.add(ap("00:11:22:33:44:0A", 2437, -45));
		results.add(ap("00:00:00:00:00:00", 2412, -30));
		scanner.handleScanResults(results);

		// Five results go in and three stay: one of the 0a/0A pair and the all-zero BSSID are
		// gone.
		assertEquals(3, scanner.getFilteredResults(WifiChannelScanner.FILTER_ALL).size());
		// Channel 6 (2437 MHz) holds the three kept networks: the two at -45 cost 8 each and the
		// one at -70 costs 4, so 99 - 8 - 4 - 8 = 79.
		assertEquals(99 - 8 - 4 - 8, scanner.getChannelScores().get(6));
		// Channel 3 is three channels from 6, so the same networks cost half: 4 + 2 + 4, leaving
		// 89.
		assertEquals(99 - 4 - 2 - 4, scanner.getChannelScores().get(3));
		// Channel 1 (2412 MHz) keeps 99 only because the all-zero network there was dropped.
		assertEquals(99, scanner.getChannelScores().get(1));
		// Channel 10 is four channels from 6, beyond the reach of the neighbour cost.
		assertEquals(99, scanner.getChannelScores().get(10));
		// Channels 1, 2 and 10 and up all tie at 99, and 1 is the expected pick.
		assertEquals(1, scanner.getRecommendChannel2G());
	}

	@Test
	public void fiveGhzRecommendationDoesNotHaveToBeatTheBest24GhzScore() {
		Context app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// Band support is switched on before the scanner is built on this WifiManager.
		shadowOf(wifi).setIs5GHzBandSupported(true);
		WifiChannelScanner scanner = new WifiChannelScanner(wifi, new WifiStatus());
		scanner.setScanInterval(WifiChannelScanner.FAST_SCAN_INTERVAL);
		List<ScanResult> results = new ArrayList<ScanResult>();
		// 2412 MHz is channel 1 and 5745 MHz is channel 149, each with one strong network.
		results.add(ap("00:11:22:33:44:01", 2412, -45));
		results.add(ap("00:11:22:33:44:02", 5745, -45));
		scanner.handleScanResults(results);

		// channel 5 and up score 99 on 2.4 GHz; on 5 GHz 149 has a network, 153 scores 99
		assertEquals(5, scanner.getRecommendChannel2G());
		// The 5 GHz pick is made among 5 GHz channels alone, even though 153's 99 only ties
		// channel 5's best 2.4 GHz score.
		assertEquals(153, scanner.getRecommendChannel5G());
	}
}
