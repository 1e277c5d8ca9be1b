/*
 * Builds the report in two stages. collect resets userInfo, puts the phone's own device entry
 * under "phone", and starts a threaded LanDeviceSearcher whose listener receives this object and
 * an empty JSONArray. assembleUserInfos stores a finished object as report, so getReport stays
 * null until it has run.
 */
package com.telritra.wifioverlook.util;

import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.net.ScanExtra;
import com.mivivik.util.LanDeviceSearcher;
import com.mivivik.util.Logger;
import com.telritra.wifioverlook.RouterManagerApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The user report: the phone, its router and the devices a LAN scan finds, as one JSON object.
 */
public class UploadUserInfoUtil {
	static final String TAG = "UploadUserInfoUtil";

	JSONObject userInfo = new JSONObject();
	private JSONObject report;

	/**
	 * Scans ipList; the report is assembled once the scan is done.
	 */
	public void collect(List<String> ipList) throws JSONException {
		// A fresh object on each run, so entries from an earlier scan do not carry over.
		userInfo = new JSONObject();
		userInfo.put("phone", buildDeviceJson(RouterManagerApplication.getInstance2().getMacAddress(), true));
		LanDeviceSearcher searcher = new LanDeviceSearcher(ipList);
		searcher.setListener(new DeviceInfoUploader(this, new JSONArray()));
		searcher.startThreadSearch();
	}

	JSONObject buildDeviceJson(String mac, boolean isPhone) throws JSONException {
		// Each entry pairs the MAC with the vendor name and priority that MacDbUtil looks up;
		// "phone" marks the device the app runs on.
		ScanExtra extra = MacDbUtil.getInstance().getCompanyInfo(mac);
		JSONObject device = new JSONObject();
		device.put("mac", mac);
		device.put("company", extra.name);
		device.put("type", extra.priority);
		device.put("phone", isPhone);
		return device;
	}

	void assembleUserInfos(JSONObject info) {
		Logger.info(TAG, "<func: assembleUserInfos> " + info);
		report = info;
	}

	/**
	 * The last assembled report, or null before the first scan ends.
	 */
	public JSONObject getReport() {
		return report;
	}
}
