/*
 * Checks that MacDbUtil maps a BSSID's leading bytes to a vendor name in ScanExtra.name and to two
 * drawable ids in its port and timeout fields, and that an address too short for a prefix falls
 * back to the unknown logo.
 */
package com.mivivik.module.wifi;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.mivivik.net.ScanExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Vendors from the shipped mac_company database, with the logos MacDbUtil hands out by number. */
@RunWith(RobolectricTestRunner.class)
public class MacDbUtilTest {

	@Test
	public void bssidPrefixResolvesToVendorAndLogo() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		MacDbUtil db = MacDbUtil.getInstance();
		db.initDb(true);
		// Only the leading bytes pick the vendor; the rest of the address is arbitrary.
		ScanExtra tplink = db.getCompanyInfo("ec:26:ca:12:34:56");
		assertEquals("TP-Link", tplink.name);
		// The ids are compared by resource entry name, so the check holds however R numbers the
		// drawables.
		assertEquals("logo_tplink", res.getResourceEntryName(tplink.port));
		assertEquals("logo_tplink_gray", res.getResourceEntryName(tplink.timeout));
		// too short to hold a prefix
		assertEquals("logo_unknown", res.getResourceEntryName(db.getCompanyInfo("ec:26").port));
	}
}
