/*
 * Handles broadcasts whose extras carry an integer action. One action delivers a byte payload that
 * is parsed as a JSON discover message and stored; another delivers a client id that is only
 * logged.
 */
package com.telritra.wifioverlook.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telritra.wifioverlook.data.DiscoverMessage;
import com.mivivik.util.Logger;

public class PushMsgRecv extends BroadcastReceiver {
	final String TAG = "PushMsgRecv";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Logger.info(TAG, "<func: onReceive> action=" + bundle.getInt("action"));

		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传数据
			byte[] payload = bundle.getByteArray("payload");

			// Bytes are decoded with the platform default charset; the message is dropped when
			// fromJson returns null or it has no url.
			if (payload != null) {
				String data = new String(payload);
				Logger.info(TAG, "Got Payload:" + data);
				DiscoverMessage dmsg = DiscoverMessage.fromJson(data);
				if (dmsg != null && dmsg.url != null) {
					dmsg.printMsg();
					DiscoverMsgDbUtil.getInstance().insertMsg(dmsg);
				}
			}

			break;
		case 10002:
			// 获取ClientID(CID)
			String cid = bundle.getString("clientid");
			Logger.info(TAG, "Got ClientID:" + cid);
			break;
		default:
			break;
		}
	}

}
