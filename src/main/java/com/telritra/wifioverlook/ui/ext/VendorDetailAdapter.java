/*
 * Read-only list adapter for scanned networks, showing vendor, logo, SSID, BSSID, signal, channel
 * and security in the same row layout as the access point list. Rows are recycled through a holder
 * stored in each row's tag, and the inner container is made non-clickable with a fixed background
 * color, so rows carry no tap action.
 */
package com.telritra.wifioverlook.ui.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritra.wifioverlook.R;
import com.mivivik.module.wifi.MacDbUtil;
import com.mivivik.module.wifi.WifiNetwork;

import java.util.ArrayList;
import java.util.List;

public class VendorDetailAdapter extends BaseAdapter {
	private final String TAG = "VenderDetailAdapter"; 
	public static final String LIST_TYPE = "list";
	private LayoutInflater inflater;
	private List<WifiNetwork> items = new ArrayList<WifiNetwork>();
	private MacDbUtil scanHelper ;
	private Context context;
	/**
	 * Fixed at false, so setClickable(false) leaves the row container without click handling.
	 */
	private final boolean selectable = false;
	
	public VendorDetailAdapter(Context context, List<WifiNetwork> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
		scanHelper = MacDbUtil.getInstance();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class VendorViewHolder {
		public TextView company;
		public ImageView companyLogo;
		public TextView ssid;
		public TextView bssid;
		public TextView signal;
		public TextView channel;
		public ImageView logo5g;
		public TextView cap;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VendorViewHolder holder = null;
		if (convertView == null) {
			// Inflated with no parent, so the layout parameters on the row's XML root are dropped
			// and the list supplies its own.
			convertView = inflater.inflate(R.layout.item_ap_list_info, null);
			holder = new VendorViewHolder();
			holder.companyLogo = (ImageView) convertView.findViewById(R.id.scan_company_logo);
			holder.ssid = (TextView) convertView.findViewById(R.id.scan_ssid);
			holder.bssid = (TextView) convertView.findViewById(R.id.scan_bssid);
			holder.signal = (TextView) convertView.findViewById(R.id.scan_signal);
			holder.channel = (TextView) convertView.findViewById(R.id.scan_channel);
			holder.logo5g = (ImageView) convertView.findViewById(R.id.scan_logo_5g);
			holder.company = (TextView) convertView.findViewById(R.id.scan_company);
			holder.cap = (TextView) convertView.findViewById(R.id.scan_cap);
			
			// Container setup happens only at inflation; recycled rows keep it.
			convertView.findViewById(R.id.scan_act_rl).setClickable(selectable);
			convertView.findViewById(R.id.scan_act_rl).setBackgroundColor(context.getResources().getColor(R.color.bhu_home_bg));
			convertView.setTag(holder);
		} else {
			holder = (VendorViewHolder) convertView.getTag();
		}

		// Every text and image is set for each position, because recycled rows still show their
		// previous network.
		WifiNetwork resultInfo = items.get(position);
		holder.company.setText(resultInfo.vendor);
		holder.companyLogo.setImageResource(resultInfo.vendorType);
		holder.ssid.setText(resultInfo.ssid);
		holder.bssid.setText(resultInfo.bssid);
		holder.signal.setText(resultInfo.level + " dBm");
		holder.channel.setText(scanHelper.formatChannel(resultInfo.frequency));
		holder.cap.setText(resultInfo.authMode);
		// Channels above 13 show the 5G logo; INVISIBLE keeps its space in the row.
		if (scanHelper.getChannel(resultInfo.frequency) > 13) {
			holder.logo5g.setVisibility(View.VISIBLE);
		} else {
			holder.logo5g.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

}
