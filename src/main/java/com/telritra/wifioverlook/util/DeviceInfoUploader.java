/*
 * ScanListener that gathers scanned devices into a JSON array for its owning UploadUserInfoUtil.
 * onFound builds an entry through owner.buildDeviceJson for each device whose MAC is not all zeros
 * and appends it. onDone stores the array under "deviceInfo" in owner.userInfo and calls
 * assembleUserInfos, and onStop does nothing.
 */
package com.telritra.wifioverlook.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.mivivik.net.DeviceInfo;
import com.mivivik.net.ScanListener;
import com.mivivik.util.Logger;

class DeviceInfoUploader implements ScanListener {
    final UploadUserInfoUtil owner;
    private final JSONArray deviceInfos;

    DeviceInfoUploader(UploadUserInfoUtil des, JSONArray deviceInfos) {
        this.owner = des;
        this.deviceInfos = deviceInfos;
    }

	@Override
	public void onDone() {
		 Logger.info("UploadUserInfoUtil", "<File: UploadUserInfoUtil  Func: afterDone> enter. ");
            try {
                // If put throws, the exception is logged and assembleUserInfos is skipped.
                owner.userInfo.put("deviceInfo", deviceInfos);
                owner.assembleUserInfos(owner.userInfo);
            } catch ( JSONException e ) {
            	Logger.error("UploadUserInfoUtil", "<Func: afterDone> errorInfo:" + e.toString());
                e.printStackTrace();
            }
	}

	@Override
	public void onFound(DeviceInfo netDeviceInfo) {
		Logger.info("UploadUserInfoUtil", "<File: UploadUserInfoUtil  Func: afterFoundOne> enter. ");
		// mac must be non-null here because equals is called on it; placeholder all-zero MACs are
		// left out of the array.
		if (!netDeviceInfo.mac.equals("00:00:00:00:00:00")) {
			JSONObject object;
			try {
				object = owner.buildDeviceJson(netDeviceInfo.mac, false);
				deviceInfos.put(object);
			} catch (JSONException e) {
				Logger.error("UploadUserInfoUtil", "<Func: afterFoundOne> errorInfo:" + e.toString());
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onStop() {
	}
}
